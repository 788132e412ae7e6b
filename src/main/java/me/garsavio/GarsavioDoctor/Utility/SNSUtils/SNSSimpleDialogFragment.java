/*
 * Base share dialog holding up to four platform objects, for Weibo, Weixin, Weixin timeline and
 * QZone, which the set methods fill in before a share is asked for. Every shareTo method goes
 * through checkSupportAndShare, which shows a toast instead of sharing when the platform was never
 * set or the timeline is unsupported. The fragment is also the default Weibo callback and hands
 * each result to its activity's UI thread.
 */
package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class SNSSimpleDialogFragment extends DialogFragment implements WeiboShareCallback {
    /**
     * Each field stays null until its setter runs; calling a setter again replaces the earlier
     * object.
     */
    protected WeiboSharePlatform mWeiboPlatform;
    protected SNSConstants mWeixinPlatform;
    protected SNSConstants mFriendsPlatform;
    protected QZoneSharePlatform mQZonePlatform;
    protected FragmentActivity mActivity;

    /**
     * For the fragment manager when it re-creates the dialog: onCreate takes the activity it is
     * attached to.
     */
    public SNSSimpleDialogFragment() {
    }

    /**
     * Setters called before onCreate build platforms with this activity.
     */
    public SNSSimpleDialogFragment(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Platforms made after this point use the attached activity; those made earlier keep the
        // one they were built with.
        this.mActivity = this.getActivity();
        // Cancelable lets back and outside taps close the dialog.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
        this.setCancelable(true);
    }

    public void onWeiboShareOK() {
        // A detached fragment has no activity, so the result is dropped rather than posted.
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(new WeiboShareOkRunnable(this));
        }

    }

    public void onWeiboShareFailed(String error) {
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(new WeiboShareFailRunnable(this, error));
        }

    }

    public void setWeiboPlatform(String text, String imageUrl) {
        // Without an explicit callback, the fragment reports Weibo results to itself.
        this.setWeiboPlatform(text, imageUrl, (WeiboShareCallback) this);
    }

    public void setWeiboPlatform(String text, String imageUrl, String formatText) {
        this.setWeiboPlatform(text, imageUrl, formatText, this);
    }

    public void setWeiboPlatform(String text, String imageUrl, String formatText, WeiboShareCallback callb) {
        // Same 130-character limit as in SNSDialogFragment: with a 10-character formatText, 140
        // characters of text are cut to 120.
        if (text.length() > 130 - formatText.length()) {
            text = text.substring(0, 130 - formatText.length());
        }

        this.setWeiboPlatform(text + formatText, imageUrl, callb);
    }

    public void setWeiboPlatform(String text, String imageUrl, WeiboShareCallback callb) {
        this.mWeiboPlatform = new WeiboSharePlatform(this.mActivity, text, imageUrl);
        this.mWeiboPlatform.setCallback(callb);
    }

    public void setWeixinPlatform(String text, String desc, String imageUrl, String urlLink) {
        // The last argument, 0 here and 1 in setFriendsPlatform, separates the Weixin entry from
        // the timeline entry.
        this.mWeixinPlatform = new SNSConstants(this.mActivity, text, desc, imageUrl, urlLink, 0);
    }

    public void setFriendsPlatform(String text, String desc, String imageUrl, String urlLink) {
        this.mFriendsPlatform = new SNSConstants(this.mActivity, text, desc, imageUrl, urlLink, 1);
    }

    public void setQZonePlatform(String text, String desc, String callback, String imageUrl, String urlLink) {
        this.mQZonePlatform = new QZoneSharePlatform(this.mActivity, text, desc, callback, imageUrl, urlLink);
    }

    public void setWeiboPlatform(String text, Bitmap bitmap) {
        this.setWeiboPlatform(text, bitmap, (WeiboShareCallback) this);
    }

    public void setWeiboPlatform(String text, Bitmap bitmap, WeiboShareCallback callb) {
        this.mWeiboPlatform = new WeiboSharePlatform(this.mActivity, text, bitmap);
        this.mWeiboPlatform.setCallback(callb);
    }

    public void setWeixinPlatform(String text, String desc, Bitmap bitmap, String imageUrl) {
        this.mWeixinPlatform = new SNSConstants(this.mActivity, text, desc, bitmap, imageUrl, 0);
    }

    public void setFriendsPlatform(String text, String desc, Bitmap bitmap, String imageUrl) {
        this.mFriendsPlatform = new SNSConstants(this.mActivity, text, desc, bitmap, imageUrl, 1);
    }

    public void shareToWeixin() {
        this.checkSupportAndShare(this.mWeixinPlatform);
    }

    public void shareToFriends() {
        this.checkSupportAndShare(this.mFriendsPlatform);
    }

    public void shareToWeibo() {
        this.checkSupportAndShare(this.mWeiboPlatform);
    }

    public void shareToQZone() {
        this.checkSupportAndShare(this.mQZonePlatform);
    }

    private void checkSupportAndShare(SharePlatform platform) {
        // A platform that was never set gives the share-failed toast.
        if (platform == null) {
            this.showToast(this.getString(StringRes.share_failed));
        } else if (platform == this.mFriendsPlatform && !SNSConstants.isWXTimelineSupported(this.mActivity)) {
            this.showToast(this.getString(StringRes.no_weixin_app));
        } else {
            platform.share();
        }

    }

    final void showToast(String content) {
        Toast.makeText(this.mActivity, content, Toast.LENGTH_SHORT).show();
    }
}
