/*
 * Holds one level's privilege, meaning the experience it requires and its introduction text, bound
 * by key from JSON.
 */
package me.garsavio.model.coins;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 等级特权信息
 */
public final class CoinPrivilege extends JsonModel implements java.io.Serializable {

    @PrefBinding(key = "required_experience")
    public int experience;

    @PrefBinding(key = "introduction")
    public String introduction;
}
