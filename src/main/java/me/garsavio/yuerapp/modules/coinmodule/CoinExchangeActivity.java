/*
 * Shows how many coins the user holds and the products those coins can be exchanged for, loading
 * both through a blocking request when the activity is created. A single list instance is shared
 * with the adapter, so the ListView updates when that list is refilled in place and the adapter is
 * notified. doExchange sends an exchange request for one product by its id. A fetched ExchangeInfo
 * reaches the screen through onExchangeInfoFethed.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_coin_exchange)
public class CoinExchangeActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "coinexchange_lv_gifts")
    ListView exchangesListView;

    @ViewBinding(idStr = "coinexchange_tv_total_coin")
    TextView totalCoinView;

    /**
     * Owned here but read by the adapter; it is only changed in place and never replaced, so the
     * adapter always sees the current data.
     */
    private ArrayList<ExchangeProduct> exchangeList;

    private CoinExchangeListAdapter adapter;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Created before the adapter, which keeps this same instance, and the adapter is attached
        // before the first load is sent.
        exchangeList = new ArrayList<ExchangeProduct>();
        adapter = new CoinExchangeAdapterImpl(this, this, exchangeList);
        exchangesListView.setAdapter(adapter);
        loadExchangeList();
    }

    final void doExchange(ExchangeProduct product) {
        ExchangeInfoOperationListener listener = new ExchangeInfoOperationListener(this, this);
        ExchangeByIdRequest request = new ExchangeByIdRequest(product.id, listener);
        // Only the product's id goes into the request; like the list load, it is a blocking
        // operation labelled with the loading string.
        getScheduler().sendBlockOperation(this, request, getString(R.string.loading));
    }

    private void loadExchangeList() {
        ExchangeInfoRefreshListener listener = new ExchangeInfoRefreshListener(this, this);
        ExchangeListRequest request = new ExchangeListRequest(listener);
        getScheduler().sendBlockOperation(this, request, getString(R.string.loading));
    }

    /**
     * A null info or a null exchange list leaves the screen unchanged. Otherwise the total coin
     * count is shown as text and the shared list is refilled in place (3 old items and 5 new ones
     * leave exactly the 5 new ones) before the adapter is notified.
     */
    final void onExchangeInfoFethed(ExchangeInfo info) {
        if (info != null && info.exchanges != null) {
            totalCoinView.setText("" + info.totalCoin);
            exchangeList.clear();
            exchangeList.addAll(info.exchanges);
            adapter.notifyDataSetChanged();
        }
    }

}
