/*
 * Reply model for the exchange endpoints, holding the offered products and the user's total coins;
 * each field is bound from the JSON key in its PrefBinding.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ExchangeInfo extends JsonModel {

    @PrefBinding(key = "products")
    public ArrayList<ExchangeProduct> exchanges;

    @PrefBinding(key = "gold_num")
    public int totalCoin;

}
