/*
 * Binds UserCenterCollectionsFragment within its inflated root. bindViewsInternal looks up
 * collection_tabs and collection_pager under root into mSettingTabs and mViewPager. layoutResource
 * returns fragment_collection, the layout its @ContentView names.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UserCenterCollectionsFragment$$Processor<T extends UserCenterCollectionsFragment> extends V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T rt, View root) {
        rt.mSettingTabs = getView(root, me.garsavio.GarsavioYuer.R.id.collection_tabs, rt.mSettingTabs);
        rt.mViewPager = getView(root, me.garsavio.GarsavioYuer.R.id.collection_pager, rt.mViewPager);
    }

    @Override
    protected int layoutResource(T rt, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.fragment_collection;
    }
}
