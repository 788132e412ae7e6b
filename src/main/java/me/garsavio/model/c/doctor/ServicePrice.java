/*
 * Holds a week price and a month price, each with a vip variant, as ints tagged with PrefBinding
 * keys; unset values read 0.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ServicePrice extends JsonModel {
    @PrefBinding(key = "fmonth_price")
    public int monthPrice;
    @PrefBinding(key = "fmonth_vip_price")
    public int monthVipPrice;
    @PrefBinding(key = "fweek_price")
    public int weekPrice;
    @PrefBinding(key = "fweek_vip_price")
    public int weekVipPrice;
}
