/*
 * Binds the info fragment's members by resource id. The banner is fetched as a support fragment
 * through getV4Fragment. The name, price, introduction, type, rating, sold count, three guarantee
 * labels, provider avatar, name, authentication label, provider row and address views come from
 * the content view. layoutResource names the layout.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

public class ServiceInfoFragment$$Processor<T extends ServiceInfoFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View contentView) {
        // The banner is a nested fragment, not a view, so it is looked up on the fragment t rather
        // than in contentView.
        t.mIndexBanners = getV4Fragment(t, R.id.service_banners, t.mIndexBanners);
        t.mServiceName = getView(contentView, R.id.service_name, t.mServiceName);
        t.mServicePrice = getView(contentView, R.id.service_price, t.mServicePrice);
        t.mIntroduction = getView(contentView, R.id.introduction, t.mIntroduction);
        t.mServiceType = getView(contentView, R.id.service_type, t.mServiceType);
        t.mStars = getView(contentView, R.id.stars, t.mStars);
        t.mSoldCount = getView(contentView, R.id.sold_count, t.mSoldCount);
        t.mGuaranTee1 = getView(contentView, R.id.guaranTee1, t.mGuaranTee1);
        t.mGuaranTee2 = getView(contentView, R.id.guaranTee2, t.mGuaranTee2);
        t.mGuaranTee3 = getView(contentView, R.id.guaranTee3, t.mGuaranTee3);
        t.mNickImage = getView(contentView, R.id.nick_image, t.mNickImage);
        t.mNickname = getView(contentView, R.id.nick_name, t.mNickname);
        t.mIsAuthenticated = getView(contentView, R.id.is_authenticated, t.mIsAuthenticated);
        t.mProviderView = getView(contentView, R.id.service_provider_layout, t.mProviderView);
        t.serviceAddressView = getView(contentView, R.id.service_address, t.serviceAddressView);
        // The address button is bound as a LinearLayout, and the info fragment shows or hides it
        // based on the address data.
        t.serviceAddressBtn = getView(contentView, R.id.service_address_btn, t.serviceAddressBtn);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.service_info_fragment;
    }
}
