/*
 * Copies the order status and buy type from the fragment's argument bundle into the fragment. When
 * a key is absent the field keeps its current value, and a null bundle changes nothing.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UserOrderFragment$$Processor<T extends UserOrderFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(final T target, final Bundle extras) {
        if (extras != null) {
            target.orderStatus = extras.getString("order_status", target.orderStatus);
            target.buyType = extras.getString("order_buy_type", target.buyType);
        }
    }
}
