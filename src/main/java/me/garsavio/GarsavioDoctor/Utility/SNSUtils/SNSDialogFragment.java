/*
 * Builds a choice dialog of share targets. Each add method creates a platform object, adds a
 * button with the platform's name, appends the platform to platforms and returns this, so calls
 * can be chained. share(index) runs the platform at the given position, which matches the position
 * of its button. Weixin entries are added only when the device reports support, so the number of
 * buttons varies by device.
 */
package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Dialog.ChoiceDialogFragment;

public class SNSDialogFragment extends ChoiceDialogFragment {
    /**
     * Kept parallel to the dialog's buttons: every add method adds one button and one platform
     * together, so entry i belongs to the i-th button added.
     */
    private ArrayList<SharePlatform> platforms;
    private FragmentActivity activity;

    public SNSDialogFragment(FragmentActivity activity) {
        // Platforms built by the add methods receive this activity.
        this.activity = activity;
        this.platforms = new ArrayList();
        this.setOnButtonClickListener(new DialogButtonListener(this));
    }

    public SNSDialogFragment addQZoneSharePlatform(String title, String content, String imageUrl, String url, String extra) {
        QZoneSharePlatform platform = new QZoneSharePlatform(this.activity, title, content, imageUrl, url, extra);
        this.addButton(0, platform.getName());
        this.platforms.add(platform);
        return this;
    }

    public SNSDialogFragment addSMSshare(String content) {
        SmsSharePlatform platform = new SmsSharePlatform(this.activity, content);
        this.addButton(0, platform.getName());
        this.platforms.add(platform);
        return this;
    }

    public SNSDialogFragment addSinaWeiboPlatform(String text, String imageUrl) {
        // No suffix and no truncation; the Weibo platform gets a null callback.
        return this.addSinaWeiboPlatform(text, imageUrl, (WeiboShareCallback)null);
    }

    public SNSDialogFragment addSinaWeiboPlatform(String text, String imageUrl, String suffix) {
        return this.addSinaWeiboPlatform(text, imageUrl, suffix, (WeiboShareCallback)null);
    }

    public SNSDialogFragment addSinaWeiboPlatform(String text, String imageUrl, String suffix, WeiboShareCallback callback) {
        // Cuts the text so that text plus suffix is at most 130 characters. With a 20-character
        // suffix, 150 characters of text become 110, for 130 in all. A suffix longer than 130
        // gives a negative end index, and substring throws.
        if (text.length() > 130 - suffix.length()) {
            text = text.substring(0, 130 - suffix.length());
        }

        return this.addSinaWeiboPlatform(text + suffix, imageUrl, callback);
    }

    public SNSDialogFragment addSinaWeiboPlatform(String text, String imageUrl, WeiboShareCallback callback) {
        WeiboSharePlatform platform = new WeiboSharePlatform(this.activity, text, imageUrl);
        platform.setCallback(callback);
        this.addButton(0, platform.getName());
        this.platforms.add(platform);
        return this;
    }

    public SNSDialogFragment addSinaWeiboPlatformWithBitmap(String text, Bitmap bitmap, WeiboShareCallback callback) {
        WeiboSharePlatform platform = new WeiboSharePlatform(this.activity, text, bitmap);
        platform.setCallback(callback);
        this.addButton(0, platform.getName());
        this.platforms.add(platform);
        return this;
    }

    public SNSDialogFragment addWXSessionSharePlatform(String title, String content, String imageUrl, String url) {
        // When Weixin is not supported the call adds nothing and still returns this.
        if (SNSConstants.isWXAppSupported(this.activity)) {
            // Session variants pass 0 as the last argument and timeline variants pass 1.
            SNSConstants platform = new SNSConstants(this.activity, title, content, imageUrl, url, 0);
            this.addButton(0, platform.getName());
            this.platforms.add(platform);
        }

        return this;
    }

    public SNSDialogFragment addWXSessionSharePlatformWithBitmap(String title, String content, Bitmap bitmap, String url) {
        if (SNSConstants.isWXAppSupported(this.activity)) {
            SNSConstants platform = new SNSConstants(this.activity, title, content, bitmap, url, 0);
            this.addButton(0, platform.getName());
            this.platforms.add(platform);
        }

        return this;
    }

    /**
     * Adds up to two buttons, session first and then timeline, each gated on its own support
     * check.
     */
    public SNSDialogFragment addWXSharePlatform(String title, String content, String imageUrl, String url) {
        this.addWXSessionSharePlatform(title, content, imageUrl, url);
        this.addWXTimelineSharePlatform(title, content, imageUrl, url);
        return this;
    }

    public SNSDialogFragment addWXSharePlatformWithBitmap(String title, String content, Bitmap bitmap, String url) {
        this.addWXSessionSharePlatformWithBitmap(title, content, bitmap, url);
        this.addWXTimelineSharePlatformWithBitmap(title, content, bitmap, url);
        return this;
    }

    public SNSDialogFragment addWXTimelineSharePlatform(String title, String content, String imageUrl, String url) {
        if (SNSConstants.isWXTimelineSupported(this.activity)) {
            SNSConstants platform = new SNSConstants(this.activity, title, content, imageUrl, url, 1);
            this.addButton(0, platform.getName());
            this.platforms.add(platform);
        }

        return this;
    }

    public SNSDialogFragment addWXTimelineSharePlatformWithBitmap(String title, String content, Bitmap bitmap, String url) {
        if (SNSConstants.isWXTimelineSupported(this.activity)) {
            SNSConstants platform = new SNSConstants(this.activity, title, content, bitmap, url, 1);
            this.addButton(0, platform.getName());
            this.platforms.add(platform);
        }

        return this;
    }

    /**
     * Buttons come in this order: SMS, Weibo, QZone, then the Weixin ones. The url becomes the
     * Weibo suffix, so the content is cut to fit beside it.
     */
    public SNSDialogFragment setDefaultPlatforms(String title, String content, String imageUrl, String url, String extra) {
        this.addSMSshare(content);
        this.addSinaWeiboPlatform(content, imageUrl, url, (WeiboShareCallback)null);
        this.addQZoneSharePlatform(title, content, imageUrl, url, extra);
        this.addWXSharePlatform(title, content, imageUrl, url);
        return this;
    }

    /**
     * The index must follow the button order; an index past the last platform throws
     * IndexOutOfBoundsException.
     */
    public void share(int index) {
        this.platforms.get(index).share();
    }
}
