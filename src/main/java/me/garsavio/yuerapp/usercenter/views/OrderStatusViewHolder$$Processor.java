/*
 * Binds the four view fields of an OrderStatusViewHolder to children of a row view, looking each
 * up by resource id and passing the field's current value to getView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class OrderStatusViewHolder$$Processor<T extends OrderStatusViewHolder> extends GeneralProcessor<T> {
	public OrderStatusViewHolder$$Processor() {
		super();
	}
	protected void bindViewsInternal(T t, View view) {
		t.icon = getView(view, R.id.order_status_item_icon, t.icon);
		t.name = getView(view, R.id.order_status_item_name, t.name);
		t.redDot = getView(view, R.id.red_dot_icon, t.redDot);
		t.item = getView(view, R.id.order_status_item, t.item);
	}
}
