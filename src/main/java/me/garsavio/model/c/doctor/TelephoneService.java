/*
 * A ServiceBase offer that adds an availability flag and an int price bound to tel_price_4_minute.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class TelephoneService extends ServiceBase {
    @PrefBinding(key = "is_available")
    public boolean mIsAvailable;
    @PrefBinding(key = "tel_price_4_minute")
    public int mPricePerMin;
}
