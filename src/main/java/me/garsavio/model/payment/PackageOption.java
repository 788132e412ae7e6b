/*
 * One payment package choice bound by key from JSON: its description, prices, month count and
 * whether it is preselected. PhoneServiceInfo holds a list of these under "alipay_info", and
 * callers read them through getters.
 */
package me.garsavio.model.payment;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 多个不同选项
 */
public final class PackageOption extends JsonModel implements Serializable {

    @PrefBinding(key = "desc")
    private String mDesc;

    @PrefBinding(key = "diff_price")
    private String mDiffPrice;

    /**
     * Marks the option chosen by default.
     */
    @PrefBinding(key = "is_selected")
    private boolean mIsSelected;

    @PrefBinding(key = "month_num")
    private String mMonthNum;

    @PrefBinding(key = "old_price")
    private String mOldPrice;

    /**
     * Only the current price is an int; the old and difference prices arrive as strings and are
     * not converted.
     */
    @PrefBinding(key = "price")
    private int price;

    public final String getDesc() {
        return mDesc;
    }

    public final String getDiffPrice() {
        return mDiffPrice;
    }

    public final boolean getIsSelected() {
        return mIsSelected;
    }

    public final String getMonthNum() {
        return mMonthNum;
    }

    public final String getOldPrice() {
        return mOldPrice;
    }

    public final int getPrice() {
        return price;
    }

}
