/*
 * Holds a finished task's reward and the user's resulting totals, bound by key from JSON. It is
 * passed to the coin dialog as a Serializable and to LevelUpActivity as a string.
 */
package me.garsavio.model.coins;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 任务信息
 */
public final class CoinTask extends JsonModel implements java.io.Serializable {

    @PrefBinding(key = "name")
    public String name;
    @PrefBinding(key = "experience")
    public int experience;
    @PrefBinding(key = "gold_coin")
    public int golds;

    @PrefBinding(key = "total_experience")
    public int totalExperience;
    @PrefBinding(key = "total_coin")
    public int totalGolds;
    @PrefBinding(key = "level")
    public int level;
    /**
     * LevelUpActivity reads entry level - 1, so entry 0 describes level 1.
     */
    @PrefBinding(key = "privilege")
    public ArrayList<CoinPrivilege> privilege;
}
