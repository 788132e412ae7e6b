/*
 * On click, takes the url of the order's first operation, appends the fixed
 * action=HandleActionInMallDetail parameter and passes the result to UrlHandler together with the
 * activity.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.mall.model.Order;

final class OrderFirstOperationClickListener implements View.OnClickListener {
    final MallOrderDetailActivity activity;
    final Order order;

    OrderFirstOperationClickListener(MallOrderDetailActivity activity,
                                    Order order) {
        this.activity = activity;
        this.order = order;
    }

    public final void onClick(View v) {
        // The order must hold at least one operation, or get(0) throws.
        UrlHandler.handleUrl(this.activity, this.order.operations.get(0).url
                + "&action=HandleActionInMallDetail");
    }
}
