/*
 * Binds the fragment's widget fields to views in its inflated layout and tells the
 * V4FragmentProcessor base class which layout to inflate. bindViewsInternal receives the fragment
 * instance and its root view, and assigns each field the result of getView for one resource id,
 * passing that field's current value as the third argument. layoutResource returns the same layout
 * id that the fragment's ContentView annotation names.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * T is bounded by the fragment type, so the same bindings also serve subclasses of the fragment.
 */
public class ServiceProviderUserCenterFragment$$Processor<T extends ServiceProviderUserCenterFragment> extends V4FragmentProcessor<T> {
    /**
     * Each id here matches the fragment's ViewBinding annotation for the same field. The fields
     * are assigned directly, so they must stay visible from this package, including oddly named
     * ones such as ll_actionbar.
     */
    @Override // me.garsavio.g7anno.processor.V4FragmentProcessor
    protected void bindViewsInternal(T i, View v) {
        i.mScrollView = getView(v, R.id.root_view, i.mScrollView);
        i.mBannerPager = getView(v, R.id.banner_viewpager, i.mBannerPager);
        i.mBannerDotView = getView(v, R.id.banner_dot, i.mBannerDotView);
        i.mCircleIndexTabs = getView(v, R.id.circle_index_tabs, i.mCircleIndexTabs);
        i.mTabLayout = getView(v, R.id.circle_index_hoverlayout, i.mTabLayout);
        i.mHolderView = getView(v, R.id.place_holder_view, i.mHolderView);
        i.mNormalTagTitle = getView(v, R.id.normal_tab_title, i.mNormalTagTitle);
        i.mActionBarTitleTv = getView(v, R.id.service_provider_usercenter_title, i.mActionBarTitleTv);
        i.ll_actionbar = getView(v, R.id.service_list_action_bar, i.ll_actionbar);
        i.actionbar_divider = getView(v, R.id.action_bar_divider, i.actionbar_divider);
        i.mBannerUserName = getView(v, R.id.service_provider_name, i.mBannerUserName);
        i.mFollowerCount = getView(v, R.id.follower_count, i.mFollowerCount);
        i.mHeadImage = getView(v, R.id.nick_image, i.mHeadImage);
        i.mPositionalTitle = getView(v, R.id.service_provider_positional_title, i.mPositionalTitle);
        i.mPositionalLayout = getView(v, R.id.service_provider_name_layout, i.mPositionalLayout);
        i.mShortIntroduction = getView(v, R.id.service_provider_shot_introduction, i.mShortIntroduction);
        i.mAddFollowBtn = getView(v, R.id.add_follow_btn, i.mAddFollowBtn);
        i.mAddFollowBtnText = getView(v, R.id.add_follow_btn_text, i.mAddFollowBtnText);
        i.mRelatedProficientLayout = getView(v, R.id.related_proficient_layout, i.mRelatedProficientLayout);
        i.mRelatedProficientListBtn = getView(v, R.id.related_proficient_list_btn, i.mRelatedProficientListBtn);
        i.mRelatedProficientList = getView(v, R.id.related_proficient_list, i.mRelatedProficientList);
        i.mTagsLayout = getView(v, R.id.service_provider_tags, i.mTagsLayout);
        i.mQuestionBtn = getView(v, R.id.service_question_btn, i.mQuestionBtn);
    }

    /**
     * The instance and context are ignored, so every T inflates the same layout.
     */
    @Override // me.garsavio.g7anno.processor.V4FragmentProcessor
    protected int layoutResource(T i, Context context) {
        return R.layout.fragment_service_provider_usercenter;
    }
}
