package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Nested in ServiceBase. Counts and old prices default to zero.
 */
public final class VolunteerInfo extends JsonModel {
    @PrefBinding(key = "left_num")
    public int mLeftNum;
    @PrefBinding(key = "old_price")
    public int oldPrice;
    @PrefBinding(key = "old_vip_price")
    public int oldVipPrice;
}
