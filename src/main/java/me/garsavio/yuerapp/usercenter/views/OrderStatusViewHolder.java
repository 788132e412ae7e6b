/*
 * Renders one OrderStatusEntry as a row from a single fixed layout. setData copies the entry's
 * icon, label and badge into views that OrderStatusViewHolder$$Processor binds, and leaves the
 * entry on the row view for click handling.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.OrderStatusEntry;

public class OrderStatusViewHolder extends G7ViewHolder<OrderStatusEntry> {

    @ViewBinding(id = R.id.order_status_item_icon)
    ImageView icon;

    @ViewBinding(id = R.id.order_status_item_name)
    TextView name;

    @ViewBinding(id = R.id.red_dot_icon)
    TextView redDot;

    @ViewBinding(id = R.id.order_status_item)
    View item;
    View.OnClickListener mListener;

    @Override
    public int getViewLayout(OrderStatusEntry entry) {
        return R.layout.user_center_order_status_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
        mListener = onClickListener;
    }

    @Override
    protected void setData(Context context, OrderStatusEntry entry) {
        icon.setImageResource(entry.icon);
        name.setText(entry.text);
        // When showRedDot is false the dot is removed from layout with GONE, not just hidden, and
        // its text is still set either way.
        redDot.setVisibility(entry.showRedDot ? View.VISIBLE : View.GONE);
        // Concatenating with an empty string turns badgeText into its string form whatever its
        // type, so an int is shown as digits instead of being looked up as a string resource id by
        // setText.
        redDot.setText(entry.badgeText + "");
        // Storing the entry as the tag lets code that holds only the clicked view reach the entry
        // it belongs to.
        item.setTag(entry);
        item.setOnClickListener(new OrderStatusClickListener(this));
    }
}
