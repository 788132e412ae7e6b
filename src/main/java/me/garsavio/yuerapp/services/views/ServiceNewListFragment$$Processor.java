/*
 * Supplies the fragment_service_list_new layout for a ServiceNewListFragment, then wires its city
 * label and action bar views by id. It also wires the embedded CommonWebViewFragment, looked up
 * through getV4Fragment by its container id. Each lookup also receives the field's current value.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ServiceNewListFragment$$Processor<T extends ServiceNewListFragment> extends V4FragmentProcessor<T> {
    @Override protected int layoutResource(T target, Context context) {
        return R.layout.fragment_service_list_new;
    }

    @Override protected void bindViewsInternal(T target, View root) {
        target.mCity = getView(root, R.id.service_actionbar_city, target.mCity);
        target.mActionBar = getView(root, R.id.service_list_action_bar, target.mActionBar);
        target.mCommonWebViewFragment = getV4Fragment(target, R.id.service_webview_fragment, target.mCommonWebViewFragment);
    }
}
