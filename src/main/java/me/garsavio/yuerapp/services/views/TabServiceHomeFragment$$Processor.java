/*
 * Binds TabServiceHomeFragment's section container by looking up fragment_root_content in the
 * fragment's root view, passing the field's current value along.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class TabServiceHomeFragment$$Processor<T extends me.garsavio.yuerapp.services.views.TabServiceHomeFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target,View rootView) {
        target.serviceHomeContainer = getView(rootView,R.id.fragment_root_content,target.serviceHomeContainer);
    }
}
