/*
 * Connects the exchange list adapter to its activity. When a product's exchange control is
 * clicked, that product goes straight to the activity's doExchange.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import java.util.ArrayList;

final class CoinExchangeAdapterImpl extends CoinExchangeListAdapter {
    final CoinExchangeActivity activity;

    CoinExchangeAdapterImpl(CoinExchangeActivity a, Context ctx, ArrayList<ExchangeProduct> data) {
        super(ctx, data);
        this.activity = a;
    }

    @Override
    final protected void onExchangeClicked(ExchangeProduct product) {
        this.activity.doExchange(product);
    }

}
