/*
 * One VIP service entry with a title and description, bound by key from JSON. PhoneServiceInfo
 * holds a list of these under "vip_desc".
 */
package me.garsavio.model.payment;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * VIP服务的描述
 */
public final class VipDescItem extends JsonModel implements Serializable {

    @PrefBinding(key = "title")
    private String mTitle;

    @PrefBinding(key = "desc")
    private String mDesc;

    public final String getDesc() {
        return mDesc;
    }

    public final String getTitle() {
        return mTitle;
    }

}
