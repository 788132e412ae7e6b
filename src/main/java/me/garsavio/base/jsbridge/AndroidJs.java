package me.garsavio.base.jsbridge;

import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import me.garsavio.base.jsinject.data.BackJsData;

/**
 * The object that a page's script reaches as the native bridge (addJavascriptInterface): it hands
 * the page's share request to JsShareBridge and its back button, follow and start signals to the
 * listeners the screen set. Calls come on a binder thread; a missing listener drops the call.
 */
public class AndroidJs {
    private final FragmentActivity mActivity;
    private final JsShareBridge mShareJs;
    private SetBackBtnListener mSetBackBtnListener;
    private JsFollowListener mJsFollowListener;
    private JsStartListener mJsStartListener;

    public AndroidJs(FragmentActivity activity, WebView webView) {
        mActivity = activity;
        mShareJs = new JsShareBridge(activity, webView);
    }

    public JsShareBridge getShareJs() {
        return mShareJs;
    }

    public void setOnAndroidJs(SetBackBtnListener listener) {
        mSetBackBtnListener = listener;
    }

    public void setOnJsFollow(JsFollowListener listener) {
        mJsFollowListener = listener;
    }

    public void setOnJsStart(JsStartListener listener) {
        mJsStartListener = listener;
    }

    /**
     * The page's follow button was pressed.
     */
    @JavascriptInterface
    public void follow() {
        if (mJsFollowListener != null) {
            mJsFollowListener.onJsFollow();
        }
    }

    /**
     * The page's back button settings, a BackJsData JSON object.
     */
    @JavascriptInterface
    public void setBackBtn(String backJson) {
        if (mSetBackBtnListener != null) {
            mSetBackBtnListener.onSetBackBtn((BackJsData) new BackJsData().fromJSONString(backJson));
        }
    }

    /**
     * What to share, a ShareContent JSON object; callback names the page's function that gets the
     * ShareResult. The share dialog is opened on the UI thread.
     */
    @JavascriptInterface
    public void share(String shareJson, final String callback) {
        final ShareContent content = (ShareContent) new ShareContent().fromJSONString(shareJson);
        content.from = ShareContent.FROM_JS;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShareJs.share(content, callback, false, false);
            }
        });
    }

    /**
     * The page started; the text goes to the screen unchanged.
     */
    @JavascriptInterface
    public void start(String text) {
        if (mJsStartListener != null) {
            mJsStartListener.onJsStart(text);
        }
    }
}
