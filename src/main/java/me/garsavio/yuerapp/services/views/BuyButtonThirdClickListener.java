/*
 * Click handler that opens the order's third buy-button URL through UrlHandler, adding the same
 * action parameter as the other buy buttons.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class BuyButtonThirdClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    BuyButtonThirdClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        // get(2) needs buyBtn to hold at least three entries, or it throws
        // IndexOutOfBoundsException; the '&' suffix only joins an existing query string.
        UrlHandler.handleUrl(this.activity, this.serviceDetail.buyBtn.get(2).url + "&action=HandleActionInDetail");
    }
}
