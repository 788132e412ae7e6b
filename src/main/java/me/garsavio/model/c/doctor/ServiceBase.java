/*
 * Common rate, price and volunteer fields shared by the telephone, video and hospital guide
 * service types.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class ServiceBase extends JsonModel {
    @PrefBinding(key = "rate")
    public String mRate = "";
    @PrefBinding(key = "is_volunteer")
    public boolean mIsVolunteer;
    @PrefBinding(key = "purchase_num")
    public String mPurchaseNum;
    /**
     * Both prices start at -1, so a real price of 0 can be told apart from one never set.
     */
    @PrefBinding(key = "price")
    public int mPrice = -1;
    @PrefBinding(key = "vip_price")
    public int mVipPrice = -1;
    @PrefBinding(key = "volunteer_info")
    public VolunteerInfo mVolunteerInfo;
}
