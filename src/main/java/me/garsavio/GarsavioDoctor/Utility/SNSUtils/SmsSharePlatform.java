package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.support.v4.app.FragmentActivity;

import me.garsavio.share.ShareHelper;

/**
 * A text message as a share platform: the SMS app opens with the text, for a number to be chosen.
 */
public class SmsSharePlatform extends SharePlatform {
    private final String mContent;

    public SmsSharePlatform(FragmentActivity activity, String content) {
        super(activity);
        mContent = content;
    }

    @Override
    public String getName() {
        return "短信";
    }

    @Override
    public void share() {
        ShareHelper.shareToSMS(activity, mContent, "");
    }
}
