/*
 * JSON model of one privilege level: the growth value needed to reach it and the text that
 * describes its privilege.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PrivilegeLevel extends JsonModel{

    /**
     * 成长值
     */
    @PrefBinding(key = "required_experience")
    public int experience;

    /**
     * 特权描述
     */
    @PrefBinding(key = "introduction")
    public String introduction;
}
