/*
 * Supplies R.layout.fragment_tab_home_new as the layout for TabHomeNewFragment and its subclasses,
 * through the layoutResource hook of V4FragmentProcessor.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class TabHomeNewFragment$$Processor<T extends TabHomeNewFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.fragment_tab_home_new;
    }
}
