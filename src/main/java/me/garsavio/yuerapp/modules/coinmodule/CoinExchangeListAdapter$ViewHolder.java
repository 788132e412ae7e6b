/*
 * Holds the views of one exchange-list row, so a recycled row can be rebound without looking up
 * its children again. Its processor fills the fields from the row.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.widget.CheckBox;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ViewBinding;

public class CoinExchangeListAdapter$ViewHolder {
    @ViewBinding(idStr = "coinexchange_cb_dot")
    CheckBox dotView;

    @ViewBinding(idStr = "coinexchange_tv_name")
    TextView nameView;

    @ViewBinding(idStr = "coinexchange_tv_coin_num")
    TextView coinNumView;

    @ViewBinding(idStr = "coinexchange_btn_do_exchange")
    TextView doExchangeView;

    @ViewBinding(idStr = "coinexchange_tv_status")
    TextView statusView;
}
