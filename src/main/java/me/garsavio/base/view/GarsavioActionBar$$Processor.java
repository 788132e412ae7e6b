/*
 * Binds the five annotated action bar fields by resource name under a parent view, passing each
 * field's current value into getView.
 */
package me.garsavio.base.view;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class GarsavioActionBar$$Processor<T extends GarsavioActionBar> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T actionBar, View parentView) {
        // Each id string must match the ViewBinding idStr on the corresponding GarsavioActionBar
        // field.
        actionBar.mTitle = getView(parentView, "action_bar_textview_title", actionBar.mTitle);
        actionBar.mNaviBtn = getView(parentView, "action_bar_button_navi", actionBar.mNaviBtn);
        actionBar.mNaviImgBtn = getView(parentView, "action_bar_button_img_navi", actionBar.mNaviImgBtn);
        actionBar.mNaviImgBtn2 = getView(parentView, "action_bar_button_img_navi2", actionBar.mNaviImgBtn2);
        actionBar.mOverflowBtn = getView(parentView, "action_bar_button_over_flow", actionBar.mOverflowBtn);
    }
}
