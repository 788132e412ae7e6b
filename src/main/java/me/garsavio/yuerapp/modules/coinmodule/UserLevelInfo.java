/*
 * JSON model holding the user's gold coin count and level number.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UserLevelInfo extends JsonModel {

    @PrefBinding(key = "gold_num")
    public int golds;

    @PrefBinding(key = "level")
    public int level;
}
