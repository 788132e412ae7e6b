/*
 * Shows the user's coin total and the list of exchangeable items, and sends exchange requests.
 * onContinueCreate wires an adapter to a list the activity owns, then starts a blocking load. A
 * fetched response replaces that list's contents in place. doExchange sends one item's id to the
 * server, and its callback is given both the activity and the item.
 */
package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_coin_exchange")
public class CoinExchangeActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "coinexchange_tv_total_coin")
    private TextView totalCoinView;

    @ViewBinding(idStr = "coinexchange_lv_gifts")
    private ListView exchangesListView;

    /**
     * The adapter holds this same list instance, so it must be refilled in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<ExchangeItem> exchangeList;

    private BaseExchangeAdapter adapter;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.coinexchange_title);

        exchangeList = new ArrayList<ExchangeItem>();
        adapter = new ExchangeListAdapter(this, this, exchangeList);
        exchangesListView.setAdapter(adapter);
        loadExchangeList();
    }

    /**
     * Sends the request as a blocking operation with a loading message. The callback is given this
     * activity, which is where results arrive.
     */
    private void loadExchangeList() {
        ExchangeListCallback callback = new ExchangeListCallback(this, this);
        ExchangeListRequest operation = new ExchangeListRequest(callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.loading));
    }

    /**
     * A null response or a null exchanges list leaves the total and the list exactly as they were.
     */
    final void onExchangeInfoFethed(ExchangeListResponse data) {
        if(data != null && data.exchanges != null) {
            // Concatenating with "" turns the value into text. A bare int passed to setText would
            // be read as a string resource id.
            totalCoinView.setText("" + data.totalCoin);
            exchangeList.clear();
            exchangeList.addAll(data.exchanges);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call sends one blocking request built from item.id. The item itself is handed to the
     * callback.
     */
    final void doExchange(ExchangeItem item) {
        ExchangeResultCallback callback = new ExchangeResultCallback(this, this, item);
        ExchangeRequest operation = new ExchangeRequest(item.id, callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.loading));
    }
}
