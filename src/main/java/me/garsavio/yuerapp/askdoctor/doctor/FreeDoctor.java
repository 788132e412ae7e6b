/*
 * JSON model for the free-doctor option: image, consumed and total raindrop counts, alert text and
 * a selected flag, each bound to its key.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class FreeDoctor extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "image")
    public String mImage;

    @PrefBinding(key = "consume_raindrop")
    public int mConsunme;

    @PrefBinding(key = "total_raindrop")
    public int mTotalRainDrop;

    @PrefBinding(key = "alert_msg")
    public String mAlertMsg;

    @PrefBinding(key = "selected")
    public boolean mSelected;
}
