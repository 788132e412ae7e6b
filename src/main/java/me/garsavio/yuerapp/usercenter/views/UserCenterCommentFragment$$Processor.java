/*
 * Binds UserCenterCommentFragment within its inflated root. bindViewsInternal looks up
 * comment_tabs and comment_pager under root into mSettingTabs and mViewPager. layoutResource
 * returns fragment_user_center_comment, the layout its @ContentView names.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UserCenterCommentFragment$$Processor<T extends UserCenterCommentFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T rt, View root) {
        rt.mSettingTabs = getView(root, me.garsavio.GarsavioYuer.R.id.comment_tabs, rt.mSettingTabs);
        rt.mViewPager = getView(root, me.garsavio.GarsavioYuer.R.id.comment_pager, rt.mViewPager);
    }

    @Override
    protected int layoutResource(T rt, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.fragment_user_center_comment;
    }
}
