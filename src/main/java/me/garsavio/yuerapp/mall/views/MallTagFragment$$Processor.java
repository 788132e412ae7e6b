/*
 * Reads tabIndex for MallTagFragment from the argument key f0, keeping the current value when the
 * key is missing.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MallTagFragment$$Processor<T extends MallTagFragment> extends V4FragmentProcessor<T> {
    
    @Override
    protected void parseExtrasInternal(T o, Bundle extras) {
        if (extras != null) {
            o.tabIndex = extras.getInt("f0", o.tabIndex);
        }
    }
}
