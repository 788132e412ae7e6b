/*
 * Click handler that opens the order's first buy-button URL through UrlHandler, adding an extra
 * action parameter so the handler can tell the tap came from the detail screen.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class BuyButtonFirstClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    BuyButtonFirstClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        // get(0) needs buyBtn to hold at least one entry; the suffix starts with '&', so it forms
        // a query parameter only if the stored URL already has a '?'.
        UrlHandler.handleUrl(this.activity, this.serviceDetail.buyBtn.get(0).url + "&action=HandleActionInDetail");
    }
}
