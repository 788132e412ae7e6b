/*
 * Binds the view with id root_container inside a row's root view to the holder's rootView field,
 * and also passes that field's current value to getView.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceListNewViewHolder$$Processor<T extends ServiceListNewViewHolder> extends GeneralProcessor<T> {
    @Override protected void bindViewsInternal(T target, View root) {
        target.rootView = getView(root, R.id.root_container, target.rootView);
    }
}
