/*
 * Fetches one service by id and fills the screen with its banners, name, price, HTML introduction,
 * type, rating, sold count, up to three guarantee labels, provider info and address. onViewCreated
 * reads service_id from the arguments, then calls loadingInitData. getInitRequest builds the
 * request from mServiceId. onInitResponse stores the result and redraws through refreshInfo. The
 * host's ServiceLoadedCallback is called only from refreshInfo, so it must be set before the
 * response arrives.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseFragment;
import me.garsavio.yuerapp.services.model.ServiceItem;
import me.garsavio.yuerapp.services.request.ServiceDetailRequest;

@ContentView(id = R.layout.service_info_fragment)
public class ServiceInfoFragment extends BaseFragment<ServiceItem> {

    /**
     * Called only from refreshInfo and only when the provider is non-null, so a detail with no
     * provider never reaches the host.
     */
    private ServiceLoadedCallback mCallback;
    /**
     * Set by onInitResponse and null until then; refreshInfo does nothing while it is null.
     */
    ServiceItem mDetail;

    @ViewBinding(id = R.id.service_banners)
    public BannerFragmentEx mIndexBanners;
    @ViewBinding(id = R.id.service_name)
    public TextView mServiceName;
    @ViewBinding(id = R.id.service_price)
    public TextView mServicePrice;
    @ViewBinding(id = R.id.introduction)
    public WebView mIntroduction;


    @ViewBinding(id = R.id.service_type)
    public TextView mServiceType;
    @ViewBinding(id = R.id.stars)
    public TextView mStars;
    @ViewBinding(id = R.id.sold_count)
    public TextView mSoldCount;
    @ViewBinding(id = R.id.guaranTee1)
    public TextView mGuaranTee1;
    @ViewBinding(id = R.id.guaranTee2)
    public TextView mGuaranTee2;
    @ViewBinding(id = R.id.guaranTee3)
    public TextView mGuaranTee3;

    @ViewBinding(id = R.id.nick_image)
    public RoundedImageView mNickImage;
    @ViewBinding(id = R.id.nick_name)
    public TextView mNickname;
    @ViewBinding(id = R.id.is_authenticated)
    public TextView mIsAuthenticated;
    @ViewBinding(id = R.id.service_provider_layout)
    public RelativeLayout mProviderView;

    @ViewBinding(id = R.id.service_address)
    public TextView serviceAddressView;
    @ViewBinding(id= R.id.service_address_btn)
    public LinearLayout serviceAddressBtn;
    /**
     * Read from the arguments in onViewCreated before loadingInitData, so getInitRequest sees the
     * passed id.
     */
    private int mServiceId;

    private  void getServiceId() {
        mServiceId = getArguments().getInt("service_id");
    }


    private void refreshInfo() {
        if (mDetail != null) {
            ServiceItem data = mDetail;
            this.mIndexBanners.setImages(data.images);
            this.mIndexBanners.setBannerClickListener(new ServiceInfoBannerClickListener(this));

            this.mServiceName.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
            // The price is shown as the field's plain string form, with no currency or formatting.
            mServicePrice.setText(data.price + "");

            // Renders the introduction string as HTML inside the web view rather than loading it
            // as a URL.
            this.mIntroduction
                    .loadDataWithBaseURL(null, data.introduction, "text/html", "UTF-8", null);


            this.mServiceType.setText(TextUtils.isEmpty(data.getTypeStr()) ? "" : data.getTypeStr());

            // A positive star count is formatted into the stars template, so 4 fills the template
            // with 4. A count of 0 or less uses the no-stars text instead.
            this.mStars.setText(data.stars > 0 ? String.format(
                    getString(R.string.service_detail_stars), data.stars)
                    : getString(R.string.service_detail_no_stars));
            this.mSoldCount.setText(String.format(
                    getString(R.string.service_detail_sold_count), data.soldCount));

            // Only non-empty entries among the first three are made visible; other labels keep the
            // layout's visibility. A 5-entry array fills at most three labels. A 2-entry array
            // fills labels 1 and 2. An empty second entry leaves mGuaranTee2 as laid out.
            if (data.guaranTee != null) {
                int length = Math.min(data.guaranTee.length, 3);
                for (int i = 0; i < length; i++) {

                    if (i == 0 && !TextUtils.isEmpty(data.guaranTee[0])) {
                        this.mGuaranTee1.setVisibility(View.VISIBLE);
                        this.mGuaranTee1.setText(data.guaranTee[0]);
                    } else if (i == 1 && !TextUtils.isEmpty(data.guaranTee[1])) {
                        this.mGuaranTee2.setVisibility(View.VISIBLE);
                        this.mGuaranTee2.setText(data.guaranTee[1]);
                    } else if (i == 2 && !TextUtils.isEmpty(data.guaranTee[2])) {
                        this.mGuaranTee3.setVisibility(View.VISIBLE);
                        this.mGuaranTee3.setText(data.guaranTee[2]);
                    }
                }
            }
            // The provider fields, the host callback, the provider click and the address row are
            // all handled only when a provider is present.
            if (data.provider != null) {
                this.mNickImage.setImageURL(data.provider.portrait, this.getActivity());

                this.mNickname.setText(
                        TextUtils.isEmpty(data.provider.nickname) ? "" : data.provider.nickname);

                this.mIsAuthenticated
                        .setText(TextUtils.isEmpty(data.provider.getIsAuthenticatedStr()) ? ""
                                : data.provider.getIsAuthenticatedStr());

                // The host is told after the text fields are set, and ServiceDetailActivity uses
                // this call to show its action bar.
                if(mCallback != null) {
                    mCallback.onLoaded(data);
                }
                this.mProviderView.setOnClickListener(new ServiceProviderCenterClickListener(this));
                // Address, latitude and longitude must all be non-empty to show the address
                // button; otherwise the button and its divider are hidden.
                if(!TextUtils.isEmpty(data.address) && !TextUtils.isEmpty(data.latitude) && !TextUtils.isEmpty(data.longitude)) {
                    serviceAddressBtn.setVisibility(View.VISIBLE);
                    serviceAddressView.setText(data.address);
                    serviceAddressBtn.setOnClickListener(new ServiceMapClickListener(this));
                } else {
                    serviceAddressBtn.setVisibility(View.GONE);
                    findViewById(R.id.divider_addr).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the last loaded detail, or null before the response.
     */
    public ServiceItem getDetailData() {
        return mDetail;
    }

    @Override
    protected ApiRequest<ServiceItem> getInitRequest() {
        return new ServiceDetailRequest(mServiceId);
    }

    @Override
    protected void onInitResponse(ServiceItem data) {
        // The base handling runs first, and then the stored detail drives refreshInfo.
        super.onInitResponse(data);
        mDetail = data;
        refreshInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getServiceId();
        this.loadingInitData();
    }

    /**
     * A callback set after the detail has loaded is not called for that detail, because
     * refreshInfo runs only from onInitResponse.
     */
    public void setServiceDetaillLoadedCallback(ServiceLoadedCallback callback) {
        this.mCallback = callback;
    }
}
