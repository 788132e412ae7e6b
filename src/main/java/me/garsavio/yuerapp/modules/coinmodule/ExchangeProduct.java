/*
 * One exchangeable product as parsed from JSON: its id, name and type, whether it can be exchanged
 * now, and its price in gold coins.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ExchangeProduct extends JsonModel {

    /**
     * Recognised values of the type field.
     */
    public static final String VIP_RECHARGE = "vr";
    public static final String TEL_RECHARGE = "tr";

    @PrefBinding(key = "id")
    public String id;

    @PrefBinding(key = "can_exchange")
    public boolean canExchange;

    @PrefBinding(key = "name")
    public String name;

    @PrefBinding(key = "type")
    public String type;

    @PrefBinding(key = "gold_coin")
    public int coinNum;

}
