/*
 * ImageView that loads images by URL through Picasso. A default bitmap or default resource is
 * shown for an empty URL and used as the placeholder while a load runs. The asynchronous path
 * builds a Picasso request, fitted according to autoFit and the scale type, and loads it into this
 * view. The synchronous path fetches the bitmap on the calling thread and posts the result to the
 * view. The default bitmap and default resource exclude each other: setting one clears the other.
 */
package me.garsavio.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

public class WebImageView extends ImageView {

    private Bitmap mDefaultImage;
    private Integer mDefaultResourceId;
    private String mImageURL;
    private boolean mNeedEncrypt = false;

    /**
     * Hook for subclasses: true makes URL loads resize to the view's bounds; every subclass shown
     * returns false as well.
     */
    protected boolean autoFit() {
        return false;
    }

    public Bitmap getDefaultImage() {
        return mDefaultImage;
    }

    /**
     * The URL last given to setImageURL.
     */
    public String getImageURL() {
        return mImageURL;
    }

    public Integer getDefaultResourceId() {
        return mDefaultResourceId;
    }

    /**
     * Clearing the resource id makes this bitmap the default that is used.
     */
    public void setDefaultImage(Bitmap defaultImage) {
        mDefaultImage = defaultImage;
        mDefaultResourceId = null;
    }

    public void setDefaultResourceId(Integer defaultResourceId) {
        mDefaultResourceId = defaultResourceId;

        if (mDefaultImage != null) {
            mDefaultImage = null;
        }
    }

    public void setImageURL(String url, Context context) {
        setImageURL(url, context, null);
    }

    /**
     * Whether the image is kept encrypted in a cache; this view keeps no cache of its own, so
     * images load as plain URLs either way.
     */
    public void setNeedEncrypt(boolean needEncrypt) {
        mNeedEncrypt = needEncrypt;
    }

    public void setImageURL(String url, Context context, Callback callback){
        mImageURL = url;
        // For an empty URL the default bitmap is preferred, then the default resource; with
        // neither, the image is cleared.
        if(TextUtils.isEmpty(url)){
            if (mDefaultImage != null) {
                setImageDrawable(new BitmapDrawable(context.getResources(), mDefaultImage));
           } else if (mDefaultResourceId != null){
                setImageResource(mDefaultResourceId);
            } else {
                setImageDrawable(null);
                setImageResource(0);
            }
        } else {
            RequestCreator rb = Picasso.with(context).load(url);

            // With fitting on, FIT_CENTER, FIT_START and FIT_END decode with centerInside, FIT_XY
            // resizes exactly to the bounds, and any other type uses centerCrop.
            if (autoFit()) {
                rb.fit();

                if (getScaleType() == ImageView.ScaleType.FIT_CENTER
                        || getScaleType() == ImageView.ScaleType.FIT_START
                        || getScaleType() == ImageView.ScaleType.FIT_END) {
                    rb.centerInside();
                } else {
                    if (getScaleType() != ImageView.ScaleType.FIT_XY) {
                        rb.centerCrop();
                    }
                }
            }

            // The placeholder follows the same order as the empty-URL case: default bitmap, then
            // default resource, then none.
            if (mDefaultImage != null) {
                rb.placeholder(new BitmapDrawable(context.getResources(), mDefaultImage));
            } else if (mDefaultResourceId != null) {
                rb.placeholder(mDefaultResourceId);
            } else {
                rb.noPlaceholder();
            }

            // The callback may be null, as the two-argument overload passes it.
            rb.into(this, callback);
        }
    }

    public void setImageURL(String url, Context context, boolean sync) {
        mImageURL = url;
        // For an empty URL the drawable is cleared here, and the else branch below then applies
        // the defaults through setImageURL.
        if(TextUtils.isEmpty(url))
            this.setImageDrawable(null);

        if (sync && !TextUtils.isEmpty(url)) {
            // loads the bitmap synchronously on the calling thread, which the loader requires to
            // be a background thread; the view itself is then set on its own thread
            Bitmap mBmp = null;
            try {
                // A failed fetch leaves mBmp null, so the defaults are posted instead.
                mBmp = Picasso.with(context).load(url).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Bitmap bmp = mBmp;
            // View.post runs the Runnable on the UI thread, where setting the image is allowed.
            post(new Runnable() {
                @Override
                public void run() {
                    // With no bitmap and no defaults, the view keeps whatever it showed before.
                    if (bmp == null) {
                        if (mDefaultImage != null) {
                            setImageDrawable(new BitmapDrawable(context.getResources(),
                                    mDefaultImage));
                        } else if (mDefaultResourceId != null) {
                            setImageResource(mDefaultResourceId);
                        }
                    } else
                        setImageBitmap(bmp);
                }
            });

        } else
            setImageURL(url, context);
    }

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
