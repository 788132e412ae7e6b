/*
 * A time string paired with an availability flag stored as an int.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class TimeSlot extends JsonModel {

    @PrefBinding(key = "available")
    private int mIsAvailable = 0;

    @PrefBinding(key = "time")
    private String mTime;

    public final String getTime() {
        return mTime;
    }

    /**
     * Only 1 counts as available; the default 0 and any other number do not.
     */
    public final boolean isAvailable() {
        return mIsAvailable == 1;
    }
}
