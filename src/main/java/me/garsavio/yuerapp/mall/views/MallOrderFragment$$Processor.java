/*
 * Copies the order_status extra into MallOrderFragment.orderStatus, and keeps the current value
 * when the bundle is null or has no such key.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MallOrderFragment$$Processor<T extends MallOrderFragment>
        extends V4FragmentProcessor<T> {

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            t.orderStatus = extras.getInt("order_status", t.orderStatus);
        }
    }

}
