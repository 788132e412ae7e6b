package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;


public class AssistImageView extends me.garsavio.base.image.WebImageView{
    public AssistImageView(Context context) {
        super(context);
    }

	public AssistImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AssistImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shows a beige placeholder background until a download arrives.
	 */
	@Override
    public void setImageURL(String url, boolean lockImage, Context context) {
        // Placeholder background while the image loads.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dacfc7")));
        // The background is set before delegating, so the placeholder is visible for the whole
        // load.
        super.setImageURL(url, lockImage, context);
    }

    // Override imageDownloaded to change background once an image is downloaded.
    @Override
    public void imageDownloaded(Bitmap bitmap, String url) {
        // The background turns white only here. If no download completes, the placeholder stays.
        setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.white)));
        super.imageDownloaded(bitmap, url);
    }
}
