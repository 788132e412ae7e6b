/*
 * Wraps the single CoinTask found under a response's gold_task key.
 */
package me.garsavio.model.consult;

import me.garsavio.model.coins.CoinTask;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class GoldTaskHolder extends JsonModel {
    @PrefBinding(key = "gold_task")
    public CoinTask coinTask;

    public GoldTaskHolder() {
        super();
    }
}
