/*
 * On click, passes the url of the order's third operation to UrlHandler with the fixed
 * action=HandleActionInMallDetail parameter appended; the order must hold at least three
 * operations.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.mall.model.Order;

final class OrderThirdOperationClickListener implements View.OnClickListener {
    final MallOrderDetailActivity activity;
    final Order order;
    
    OrderThirdOperationClickListener(MallOrderDetailActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }
    
    public final void onClick(View v) {
        UrlHandler.handleUrl(this.activity, this.order.operations.get(2).url + "&action=HandleActionInMallDetail");
    }
}
