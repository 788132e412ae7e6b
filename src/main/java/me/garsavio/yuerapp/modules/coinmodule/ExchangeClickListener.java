/*
 * Per-row click listener that keeps the product its row shows. On each click it reports that
 * product to the adapter's onExchangeClicked.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class ExchangeClickListener implements View.OnClickListener {

    final CoinExchangeListAdapter adapter;
    final ExchangeProduct product;

    ExchangeClickListener(CoinExchangeListAdapter a, ExchangeProduct p) {
        this.adapter = a;
        this.product = p;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onExchangeClicked(this.product);
    }

}
