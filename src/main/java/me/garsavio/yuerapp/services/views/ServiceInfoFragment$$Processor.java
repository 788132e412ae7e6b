package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

public class ServiceInfoFragment$$Processor<T extends ServiceInfoFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View contentView) {
        // The banner is fetched with getV4Fragment rather than getView, to match its fragment
        // type. Every other field is a plain view.
        t.mIndexBanners = (me.garsavio.libs.BannerFragmentEx) getV4Fragment(t, R.id.service_banners, t.mIndexBanners);
        t.mServiceName = (android.widget.TextView) getView(contentView, R.id.service_name, t.mServiceName);
        t.mServicePrice = (android.widget.TextView) getView(contentView, R.id.service_price, t.mServicePrice);
        t.mIntroduction = (android.webkit.WebView) getView(contentView, R.id.introduction, t.mIntroduction);
        t.mServiceType = (android.widget.TextView) getView(contentView, R.id.service_type, t.mServiceType);
        t.mStars = (android.widget.TextView) getView(contentView, R.id.stars, t.mStars);
        t.mSoldCount = (android.widget.TextView) getView(contentView, R.id.sold_count, t.mSoldCount);
        t.mGuaranTee1 = (android.widget.TextView) getView(contentView, R.id.guaranTee1, t.mGuaranTee1);
        t.mGuaranTee2 = (android.widget.TextView) getView(contentView, R.id.guaranTee2, t.mGuaranTee2);
        t.mGuaranTee3 = (android.widget.TextView) getView(contentView, R.id.guaranTee3, t.mGuaranTee3);
        t.mNickImage = (me.garsavio.base.image.RoundedImageView) getView(contentView, R.id.nick_image, t.mNickImage);
        t.mNickname = (android.widget.TextView) getView(contentView, R.id.nick_name, t.mNickname);
        t.mIsAuthenticated = (android.widget.TextView) getView(contentView, R.id.is_authenticated, t.mIsAuthenticated);
        t.mProviderView = (android.widget.RelativeLayout) getView(contentView, R.id.service_provider_layout, t.mProviderView);
        t.serviceAddressView = (android.widget.TextView) getView(contentView, R.id.service_address, t.serviceAddressView);
        t.serviceAddressBtn = (android.widget.LinearLayout) getView(contentView, R.id.service_address_btn, t.serviceAddressBtn);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.service_info_fragment;
    }
}
