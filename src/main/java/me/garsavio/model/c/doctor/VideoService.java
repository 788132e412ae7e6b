/*
 * A ServiceBase offer that adds availability and an int inquiry_hour value.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class VideoService extends ServiceBase {
    @PrefBinding(key = "is_available")
    public boolean mIsAvailable;
    @PrefBinding(key = "inquiry_hour")
    public int mInquiryHour;
    /**
     * Hides ServiceBase.mPurchaseNum with its own field starting at "0"; code that reads through a
     * ServiceBase reference sees the base field.
     */
    @PrefBinding(key = "purchase_num")
    public String mPurchaseNum = "0";
}
