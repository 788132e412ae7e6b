package me.garsavio.base.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class GarsavioActionBar$$Processor<T extends GarsavioActionBar> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T actionBar, View parentView) {
        actionBar.mTitle = (TextView) getView(parentView, "action_bar_textview_title", actionBar.mTitle);
        actionBar.mNaviBtn = (TextView) getView(parentView, "action_bar_button_navi", actionBar.mNaviBtn);
        actionBar.mNaviImgBtn = (ImageButton) getView(parentView, "action_bar_button_img_navi", actionBar.mNaviImgBtn);
        actionBar.mNaviImgBtn2 = (ImageButton) getView(parentView, "action_bar_button_img_navi2", actionBar.mNaviImgBtn2);
        actionBar.mOverflowBtn = (ImageButton) getView(parentView, "action_bar_button_over_flow", actionBar.mOverflowBtn);
    }
}
