/*
 * Describes a purchasable service: whether it is bought, its start and end dates as raw strings,
 * its rate and count, and a nested ServicePrice.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ServicePurchase extends JsonModel {
    @PrefBinding(key = "end_date")
    public String mEndDate;
    @PrefBinding(key = "is_in")
    public boolean mIsPurchased;
    @PrefBinding(key = "is_volunteer")
    public boolean mIsVolunteer;
    /**
     * Nested object holding week and month prices, rather than the single int price used in
     * ServiceBase.
     */
    @PrefBinding(key = "price")
    public ServicePrice mPrice;
    @PrefBinding(key = "purchase_num")
    public String mPurchaseNum;
    @PrefBinding(key = "rate")
    public String mRate;
    @PrefBinding(key = "start_date")
    public String mStartDate;
}
