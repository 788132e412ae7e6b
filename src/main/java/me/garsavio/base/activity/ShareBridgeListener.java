/*
 * Bridge callbacks from page JavaScript that toggle the share button and replace the activity's
 * share content and JS share callback string.
 */
package me.garsavio.base.activity;

import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.base.jsbridge.ShareListener;

final class ShareBridgeListener implements ShareListener {
    final CommonWebViewActivity activity;

    ShareBridgeListener(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setShareBtn(final boolean b) {
        this.activity.setShareBtn(b);
    }

    @Override
    public final void setShareContent(final ShareContent mShareContent, final String mJsShareCallBack) {
        // This replaces the whole content object. The value callbacks and the share click then
        // read and write this new object.
        this.activity.mShareContent = mShareContent;
        this.activity.mJsShareCallBack = mJsShareCallBack;
    }
}
