/*
 * Click handler that opens the order's first sell-button URL through UrlHandler, adding the same
 * action parameter that the buy buttons use.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class SellButtonFirstClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    SellButtonFirstClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        // get(0) needs sellBtn to hold at least one entry; the suffix starts with '&', so it forms
        // a query parameter only if the URL already has a '?'.
        UrlHandler.handleUrl(this.activity, this.serviceDetail.sellBtn.get(0).url + "&action=HandleActionInDetail");
    }
}
