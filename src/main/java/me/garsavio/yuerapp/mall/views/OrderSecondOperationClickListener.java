/*
 * On click, passes the url of the order's second operation to UrlHandler with the fixed
 * action=HandleActionInMallDetail parameter appended; the order must hold at least two operations.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.mall.model.Order;

final class OrderSecondOperationClickListener implements View.OnClickListener {
    final MallOrderDetailActivity activity;
    final Order order;
    
    OrderSecondOperationClickListener(MallOrderDetailActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }
    
    public final void onClick(View v) {
        UrlHandler.handleUrl(this.activity, this.order.operations.get(1).url + "&action=HandleActionInMallDetail");
    }
}
