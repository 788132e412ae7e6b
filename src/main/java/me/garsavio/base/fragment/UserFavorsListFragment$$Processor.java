/*
 * Gives UserFavorsListFragment the parent's list layout. This processor binds no views itself.
 */
package me.garsavio.base.fragment;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UserFavorsListFragment$$Processor<T extends UserFavorsListFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T fragment, Context context) {
        return R.layout.fragment_refreshable_listview_demo;
    }
}
