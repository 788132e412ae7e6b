/*
 * Adapts a shared list of ExchangeProduct to the rows of a ListView. A row is inflated only when
 * no view is offered for reuse; its views are then bound into a ViewHolder stored as the row's
 * tag, and reused rows get that holder back from the tag. Each bind sets the item's name, its coin
 * count and a click listener for that item. It then shows either the exchange button or the status
 * text, depending on whether the item can be exchanged.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CoinExchangeListAdapter extends BaseAdapter {
    /**
     * Processor looked up from the ViewHolder class. It is used below to bind ViewHolder
     * fields.
     */
    GeneralProcessor mGeneralProcessor = (GeneralProcessor) ProcessorLoader.adaptProcessor(CoinExchangeListAdapter$ViewHolder.class);

    private LayoutInflater inflater;
    private Context context;
    /**
     * This is the caller's own list, so changes made to it appear after notifyDataSetChanged.
     */
    private ArrayList<ExchangeProduct> data;

    public CoinExchangeListAdapter(Context context, ArrayList<ExchangeProduct> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position rather than the product
        // when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        CoinExchangeListAdapter$ViewHolder holder;
        if (convertView == null) {
            // Only new rows are inflated and bound; the holder is kept in the tag so that reused
            // rows skip the view lookup.
            convertView = inflater.inflate(R.layout.cell_coinexchange_gift, null);
            holder = new CoinExchangeListAdapter$ViewHolder();
            mGeneralProcessor.bindViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CoinExchangeListAdapter$ViewHolder) convertView.getTag();
        }

        ExchangeProduct item = (ExchangeProduct) getItem(position);
        holder.nameView.setText("" + item.name);
        holder.coinNumView.setText("" + item.coinNum);
        // A new listener is set on every bind, because a reused row still carries the listener of
        // the item it showed before.
        holder.doExchangeView.setOnClickListener(new ExchangeClickListener(this, item));

        // Both branches set all three state views, so a reused row never keeps the previous item's
        // checked or visibility state.
        if (item.canExchange) {
            setCanExchangeView(holder, item);
        } else {
            setCanNotExchangeView(holder, item);
        }
        return convertView;
    }

    private void setCanExchangeView(CoinExchangeListAdapter$ViewHolder holder, ExchangeProduct item) {
        // The type "tr" overrides canExchange, so an exchangeable item of that type is still shown
        // as not exchangeable: button hidden, status text shown.
        if ("tr".equals(item.type)) {
            setCanNotExchangeView(holder, item);
        } else {
            holder.dotView.setChecked(true);
            holder.doExchangeView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.INVISIBLE);
        }
    }

    private void setCanNotExchangeView(CoinExchangeListAdapter$ViewHolder holder, ExchangeProduct item) {
        holder.dotView.setChecked(false);
        holder.doExchangeView.setVisibility(View.INVISIBLE);
        holder.statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty here; subclasses override it to act on the chosen item.
     */
    protected void onExchangeClicked(ExchangeProduct item) {
        // Hook for subclasses; does nothing by default
    }

}
