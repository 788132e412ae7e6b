/*
 * Opens the third entry of the order's sellBtn list through UrlHandler, appending
 * action=HandleActionInDetail to that entry's url. The list must hold at least three entries when
 * the click arrives.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class SellButtonThirdClickListener implements View.OnClickListener
{
    final OrderDetailActivity activity;
    final OrderSummary item;

    SellButtonThirdClickListener(OrderDetailActivity activity, OrderSummary item)
    {
        super();
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        UrlHandler.handleUrl(this.activity, this.item.sellBtn.get(2).url+"&action=HandleActionInDetail");
    }
}
