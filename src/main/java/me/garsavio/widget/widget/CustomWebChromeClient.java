/*
 * WebView chrome client built on the given context. It supplies a cached default video poster and
 * loading view, and asks the user about geolocation through a dialog. It also mirrors load
 * progress into the window's progress bar by multiplying 0–100 by 100 onto the 0–10000 scale, so
 * 50 becomes 5000. That context must be an Activity, or the progress cast throws.
 */
package me.garsavio.widget.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import me.garsavio.GarsavioYuer.R;

public class CustomWebChromeClient extends WebChromeClient {

    private Context mContext;
    private View mVideoProgressView;
    private Bitmap mDefaultVideoPoster;

    public CustomWebChromeClient(Context context) {
        mContext = context;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Decoded on the first request and reused after that.
        if (mDefaultVideoPoster == null) {
            mDefaultVideoPoster = BitmapFactory.decodeResource(
                    mContext.getResources(), R.drawable.default_video_poster);
        }
        return mDefaultVideoPoster;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (mVideoProgressView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent once; every later call returns the same view.
            mVideoProgressView = inflater.inflate(R.layout.view_video_loading_progress, null);
        }
        return mVideoProgressView;
    }
    
    /**
     * 处理地址获取的问题
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // The dialog shows the requesting origin; OK grants the request, while Cancel or
        // dismissing the dialog denies it.
        new AlertDialog.Builder(mContext)
                .setMessage(origin)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The last argument, false, means the decision is not retained, so the
                        // prompt can appear again on the next request.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
    
    /**
     * 添加进度条的功能
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ((Activity)mContext).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
    }
    
    /**
     * Left empty, so page titles have no effect.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        
    }

}
