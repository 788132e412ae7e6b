/*
 * Holds the user's coin count, growth value, level and per-level privilege list, each field tied
 * to a key by @PrefBinding on a JsonModel base.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class UserLevelInfo2 extends JsonModel {

    /**
     * Coins are kept as text, unlike the int growth value and level.
     */
    @PrefBinding(key = "gold_num")
    public String gold; // 用户金币数

    @PrefBinding(key = "experience")
    public int experience; // 用户成长值

    @PrefBinding(key = "level")
    public int level; // 用户等级

    @PrefBinding(key = "privilege")
    public ArrayList<PrivilegeLevel> privileges; // 各级别成长值、介绍
}
