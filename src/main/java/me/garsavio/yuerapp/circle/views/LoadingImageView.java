/*
 * Stacks a loading background, a full image and a thumbnail, taken from the inflated layout.
 * setImageUrl shows the loading layer and starts the full-image load with an ImageLoadCallback
 * built from this view and an optional caller callback. onSuccess hides the loading layer and the
 * thumbnail, and onError leaves the loading layer visible. setThumbUrl loads the thumbnail
 * separately.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.WebImageView;

public class LoadingImageView extends RelativeLayout implements com.squareup.picasso.Callback {

    public LinearLayout mLoadingBg;
    public WebImageView mImageView;
    public WebImageView mImageViewThumb;

    /**
     * The constructor's context is kept so that init and the image loads use it.
     */
    private Context mContext;

    public LoadingImageView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyledAttr) {
        super(context, attrs, defStyledAttr);
        mContext = context;
        init();
    }

    private void init() {
        // The layout is inflated into this view and attached, so the findViewById calls below find
        // its children. Those ids must exist in the layout with matching types, or the casts fail.
        inflate(mContext, R.layout.layout_loading_imageview, this);
        mLoadingBg = (LinearLayout) findViewById(R.id.custom_loading_ll);
        mImageView = (WebImageView) findViewById(R.id.custom_imageview);
        mImageViewThumb = (WebImageView) findViewById(R.id.custom_imageview_thumb);
    }

    public void setImageUrl(String url) {
        setImageUrl(url, null);
    }

    public void setImageUrl(String url, com.squareup.picasso.Callback callback) {
        // The loading layer is made visible again before every load, so it shows even after an
        // earlier success hid it.
        mLoadingBg.setVisibility(VISIBLE);
        // Both this view and the caller's callback, which may be null, are handed to
        // ImageLoadCallback.
        mImageView.setImageURL(url, mContext, new ImageLoadCallback(this, callback));
    }

    public void setThumbUrl(String url) {
        mImageViewThumb.setImageURL(url, mContext);
    }

    public void setImageScaleType(ImageView.ScaleType type) {
        mImageView.setScaleType(type);
    }

    @Override
    public void onSuccess() {
        mLoadingBg.setVisibility(GONE);
        mImageViewThumb.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        mLoadingBg.setVisibility(VISIBLE);
    }
}
