/*
 * Fills the five view fields of a CoinExchangeListAdapter$ViewHolder from an inflated row. Each
 * view is found under the id string named in its field's ViewBinding annotation, and the adapter
 * runs this once for each newly inflated row.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class CoinExchangeListAdapter$ViewHolder$$Processor<T extends CoinExchangeListAdapter$ViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View root) {
        target.dotView = getView(root, "coinexchange_cb_dot", target.dotView);
        target.nameView = getView(root, "coinexchange_tv_name", target.nameView);
        target.coinNumView = getView(root, "coinexchange_tv_coin_num", target.coinNumView);
        target.doExchangeView = getView(root, "coinexchange_btn_do_exchange", target.doExchangeView);
        target.statusView = getView(root, "coinexchange_tv_status", target.statusView);
    }
}
