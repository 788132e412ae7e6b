/*
 * Serializable holder of four int badge counters, each bound to its key, starting at 0 and exposed
 * through a getter and a setter.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 气泡提醒计数.<br>
 * keys: reply_num, inquiry_num, info_channel_num, alert_news_num
 */
public final class BadgeCounts extends JsonModel implements Serializable {

    @PrefBinding(key = "reply_num")
    private int mReplyNum = 0;

    @PrefBinding(key = "inquiry_num")
    private int mInquiryNum = 0;

    @PrefBinding(key = "info_channel_num")
    private int mInfoChannelNum = 0;

    @PrefBinding(key = "alert_news_num")
    private int mAlertNewsNum = 0;

    public final int getAlertNewsNum() {
        return mAlertNewsNum;
    }

    public final int getInfoChannelNum() {
        return mInfoChannelNum;
    }

    public final int getInquiryNum() {
        return mInquiryNum;
    }

    public final int getReplyNum() {
        return mReplyNum;
    }

    /**
     * Only replies and inquiries count: reply 0, inquiry 2 and alert news 5 gives true, while
     * reply 0, inquiry 0 and alert news 5 gives false. Negative values can cancel, as 3 plus -3
     * gives false.
     */
    public final boolean hasBadges() {

        return (mReplyNum + mInquiryNum) > 0;
    }

    public final void setAlertNewsNum(int value) {
        mAlertNewsNum = value;
    }

    public final void setInfoChannelNum(int value) {
        mInfoChannelNum = value;
    }

    public final void setInquiryNum(int value) {
        mInquiryNum = value;
    }

    public final void setReplyNum(int value) {
        mReplyNum = value;
    }
}
