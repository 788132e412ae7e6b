/*
 * Attaches the user-center fragment's layout and views when the fragment is bound. layoutResource
 * names the layout to use. bindViewsInternal receives the inflated root and does two passes. It
 * first gives each clickable row or button a listener built from this processor and the fragment.
 * It then writes the fragment's public view fields, so those fields hold views only after this
 * method has run.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * T is bounded by TabUserCenterFragment, so a subclass of the fragment gets the same bindings, and
 * listeners and fields are reached through that type.
 */
public class TabUserCenterFragment$$Processor<T extends TabUserCenterFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.layout_usercenter;
    }

    @Override
    protected void bindViewsInternal(T t, View rootView) {
        // onClick
        View view;
        // Each lookup passes null as the third argument, and a null result skips only that
        // listener, so a layout without one of these ids still binds the rest instead of failing
        // on setOnClickListener.
        view = getView(rootView, R.id.user_follows_ll, null);
        if (view != null) {
            view.setOnClickListener(new MyFollowedClickListener(this, t));
        }
        view = getView(rootView, R.id.user_topics_ll, null);
        if (view != null) {
            view.setOnClickListener(new TopicsClickListener(this, t));
        }
        view = getView(rootView, R.id.user_collection_ll, null);
        if (view != null) {
            view.setOnClickListener(new CollectionClickListener(this, t));
        }
        view = getView(rootView, R.id.user_center_user_profile, null);
        if (view != null) {
            view.setOnClickListener(new UserInfoEditorClickListener(this, t));
        }
        view = getView(rootView, R.id.inquiry_record_ll, null);
        if (view != null) {
            view.setOnClickListener(new InquiryClickListener(this, t));
        }
        view = getView(rootView, R.id.setting_and_help_ll, null);
        if (view != null) {
            view.setOnClickListener(new SettingClickListener(this, t));
        }
        view = getView(rootView, R.id.suggest_tv_ll, null);
        if (view != null) {
            view.setOnClickListener(new RecommendClickListener(this, t));
        }
        view = getView(rootView, R.id.user_center_msg_iv, null);
        if (view != null) {
            view.setOnClickListener(new MsgImageClickListener(this, t));
        }
        view = getView(rootView, R.id.drafts_folder_ll, null);
        if (view != null) {
            view.setOnClickListener(new DraftsFolderClickListener(this, t));
        }
        // The login button gets its listener here and is also stored in usercenter_login_btn
        // below, so the fragment's visibility changes and clicks act on the same view.
        view = getView(rootView, R.id.usercenter_login_btn, null);
        if (view != null) {
            view.setOnClickListener(new LoginClickListener(this, t));
        }
        view = getView(rootView, R.id.service_order_ll, null);
        if (view != null) {
            view.setOnClickListener(new SoldOrdersClickListener(this, t));
        }
        view = getView(rootView, R.id.income_ll, null);
        if (view != null) {
            view.setOnClickListener(new IncomeClickListener(this, t));
        }
        view = getView(rootView, R.id.mall_order_ll, null);
        if (view != null) {
            view.setOnClickListener(new MallOrdersClickListener(this, t));
        }
        view = getView(rootView, R.id.contact_us_ll, null);
        if (view != null) {
            view.setOnClickListener(new ContactUsClickListener(this, t));
        }
        // bind views
        t.mPortraitView = getView(rootView, R.id.user_drawer_portrait_wiv, t.mPortraitView);
        // Fields are assigned after every listener is attached, each from getView with the field's
        // current value as the third argument. Both mSoldLayout and mIncome are read from
        // R.id.income_ll, so they refer to the same row.
        t.mNickNameView = getView(rootView, R.id.user_center_nickname, t.mNickNameView);
        t.mBabyStatus = getView(rootView, R.id.user_center_baby_status, t.mBabyStatus);
        t.mTopics = getView(rootView, R.id.user_center_topics_textview, t.mTopics);
        t.mMessage = getView(rootView, R.id.user_center_msg_iv, t.mMessage);
        t.userInfoContainer = getView(rootView, R.id.user_info_container, t.userInfoContainer);
        t.usercenter_login_btn = getView(rootView, R.id.usercenter_login_btn, t.usercenter_login_btn);
        t.mSoldLayout = getView(rootView, R.id.income_ll, t.mSoldLayout);
        t.mSoldOrders = getView(rootView, R.id.service_order_ll, t.mSoldOrders);
        t.mIncome = getView(rootView, R.id.income_ll, t.mIncome);
        t.mIncomeNum = getView(rootView, R.id.income_num, t.mIncomeNum);
        t.contactUsContainer = getView(rootView, R.id.contact_us_ll, t.contactUsContainer);
    }
}
