/*
 * Describes the phone-bill payment offer, with a description, old and difference prices as text,
 * and the current price as an int, bound by key from JSON and read through getters.
 */
package me.garsavio.model.payment;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 话费支付的相关描述
 */
public final class TelCostInfo extends JsonModel implements Serializable {
    @PrefBinding(key = "desc")
    private String mDesc;
    @PrefBinding(key = "old_price")
    private String mOldPrice;
    @PrefBinding(key = "diff_price")
    private String mDiffPrice;
    /**
     * Unlike the other prices, this one is numeric.
     */
    @PrefBinding(key = "price")
    private int mPrice;

    public final String getDesc() {
        return mDesc;
    }

    public final String getOldPrice() {
        return mOldPrice;
    }

    public final String getDiffPrice() {
        return mDiffPrice;
    }

    public final int getPrice() {
        return mPrice;
    }
}
