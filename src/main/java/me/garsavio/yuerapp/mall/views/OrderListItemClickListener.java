/*
 * Handles a tap in the fragment's order list. It takes the row's item as a services Order, not the
 * mall Order, and starts OrderDetailActivity with that order's id under the h14 key.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.Order;
import me.garsavio.yuerapp.services.views.OrderDetailActivity;

final class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final MallOrderFragment fragment;

    OrderListItemClickListener(MallOrderFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list adapter must supply services Order objects, or this cast throws
		// ClassCastException.
		Order order = (Order)parent.getItemAtPosition(position);
        new IntentEx(this.fragment.getActivity(), OrderDetailActivity.class).
                putKeyValueExtras("h14", order.id).
                startActivity(this.fragment.getActivity());
	}
}
