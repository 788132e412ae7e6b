/*
 * Generated-style helper that supplies CommonWebViewActivity with its layout, copies intent extras
 * into the activity's annotated fields, and binds the web view fragment by view id, so the
 * activity arrives at onContinueCreate with its arguments and fragment already set.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CommonWebViewActivity$$Processor<T extends CommonWebViewActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            // Each extra is read with the field's current value as the default, so a missing key
            // keeps the field initializer, e.g. mCanGoBack stays true when ARG_CAN_GO_BACK is
            // absent.
            t.mZoomControls = bundle.getBoolean("ARG_ZOOM_CONTROLS", t.mZoomControls);
            t.mCanGoBack = bundle.getBoolean("ARG_CAN_GO_BACK", t.mCanGoBack);
            t.mUrl = bundle.getString("z5", t.mUrl);
            t.show_close = bundle.getBoolean("show_close", t.show_close);
            t.mTitle = bundle.getString("z6", t.mTitle);
            t.mBlockImage = bundle.getBoolean("block_image", t.mBlockImage);
            t.mShareKey = bundle.getString("share_key", t.mShareKey);
            t.isAutoSetTitle = bundle.getBoolean("ARG_AUTO_SET_TITLE", t.isAutoSetTitle);
            t.showShare = bundle.getBoolean("arg_show_share", t.showShare);
            t.showCollect = bundle.getBoolean("arg_show_collect", t.showCollect);
            t.mPostData = bundle.getString("ARG_POST_DATA", t.mPostData);
            // Share content has no typed default getter, so it is assigned only when the key
            // exists; otherwise mShareContent keeps its prior value, normally null.
            if (bundle.containsKey("ARG_SHARE_CONTENT")) {
                t.mShareContent = (ShareContent) bundle.get("ARG_SHARE_CONTENT");
            }
        }
    }

    @Override
    protected void bindViewsInternal(T t) {
        t.mWebViewFragment = getV4Fragment(t, R.id.fragment_webview, t.mWebViewFragment);
    }
}
