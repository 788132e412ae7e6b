/*
 * Describes one hospital address offer with its hospital name, service type and two whole-number
 * prices.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class HospitalServiceItem extends JsonModel {
    @PrefBinding(key = "hospital_address")
    public String hospitalAddress;
    @PrefBinding(key = "hospital_name")
    public String hospitalName;
    /**
     * Both prices are ints, so they read 0 when never set.
     */
    @PrefBinding(key = "old_price")
    public int oldPrice;
    @PrefBinding(key = "price")
    public int price;
    @PrefBinding(key = "service_type")
    public String serviceType;
}
