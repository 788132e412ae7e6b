/*
 * Supplies the layout for CoinExchangeActivity and fills its two view fields. Each field is filled
 * by looking up the view under the id string given in that field's ViewBinding annotation.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CoinExchangeActivity$$Processor<T extends CoinExchangeActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_coin_exchange;
    }

    @Override
    protected void bindViewsInternal(T target) {
        // The field's current value is passed in along with the id, and the returned view is
        // assigned back to the field.
        target.exchangesListView = getView(target, "coinexchange_lv_gifts", target.exchangesListView);
        target.totalCoinView = getView(target, "coinexchange_tv_total_coin", target.totalCoinView);
    }
}
