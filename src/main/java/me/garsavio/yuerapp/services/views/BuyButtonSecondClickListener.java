/*
 * Click handler that opens the order's second buy-button URL through UrlHandler, adding the same
 * action parameter as the first and third buy buttons.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class BuyButtonSecondClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    BuyButtonSecondClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        // get(1) needs buyBtn to hold at least two entries, or it throws
        // IndexOutOfBoundsException; the '&' suffix only joins an existing query string.
        UrlHandler.handleUrl(this.activity, this.serviceDetail.buyBtn.get(1).url + "&action=HandleActionInDetail");
    }
}
