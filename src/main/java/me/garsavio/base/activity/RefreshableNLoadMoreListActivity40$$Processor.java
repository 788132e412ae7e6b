/*
 * Supplies the refreshable list layout id to the annotation processor base for
 * RefreshableNLoadMoreListActivity40; it binds no views or extras.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class RefreshableNLoadMoreListActivity40$$Processor<T extends RefreshableNLoadMoreListActivity40>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_refreshable_list_40;
    }

}
