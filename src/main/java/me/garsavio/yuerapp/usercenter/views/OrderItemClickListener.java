/*
 * Opens the order detail screen for the tapped order in a list, passing the order's id and the
 * fragment's buy type as extras.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.Order;
import me.garsavio.yuerapp.services.views.OrderDetailActivity;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {

    final UserOrderFragment fragment;

    OrderItemClickListener(UserOrderFragment fragmentParam) {
        fragment = fragmentParam;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter must return Order objects, since the item at the tapped position is
        // cast directly.
        Order order = (Order) parent.getItemAtPosition(position);
        //到订单详情页面
        new IntentEx(fragment.getActivity(), OrderDetailActivity.class).putKeyValueExtras("h14",order.id).putKeyValueExtras("order_buy_type",fragment.buyType).startActivity(fragment.getActivity());
    }
}
