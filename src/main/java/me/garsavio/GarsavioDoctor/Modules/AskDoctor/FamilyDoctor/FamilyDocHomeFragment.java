/*
 * Extends the clinic doctor question list with a header built from a DoctorProfile. Nothing
 * doctor-specific appears until setDoctorDetail stores the profile, adds the bought or unbought
 * header depending on mIsPurchased, and reloads the list. The unbought header shows the price,
 * purchase count, rating and text and phone prices, and the list loads the parent's items. The
 * bought header shows the service period and ask buttons, and the list is cleared and left idle.
 * ViewBinder binds the annotated fields to the header just inflated, so the render methods must
 * run after that.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorAskProblemListFragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/** 
 * 医生主页-私人医生
 */
public class FamilyDocHomeFragment extends ClinicDoctorAskProblemListFragment {

    @ViewBinding(idStr = "family_doc_tv_price")
    private TextView mPriceView;
    @ViewBinding(idStr = "family_doc_tv_recommend_num")
    private TextView mRecommendNumView;
    @ViewBinding(idStr = "family_doc_tv_recommend_tag")
    private TextView mRecommendTagView;
    @ViewBinding(idStr = "family_doc_expertise")
    private TextView mGoodAtView;
    @ViewBinding(idStr = "family_doc_tv_phone_price")
    private TextView mPhonePriceView;
    @ViewBinding(idStr = "family_doc_tv_text_price")
    private TextView mTextPriceView;
    @ViewBinding(idStr = "family_doc_tv_buyer_num")
    private TextView mBuyerNumView;
    @ViewBinding(idStr = "family_doc_tv_star_num")
    private TextView mStarNumView;
    @ViewBinding(idStr = "family_doc_imageview_icon")
    private ImageView mIconImageView;
    @ViewBinding(idStr = "family_doc_iv_portrait")
    private me.garsavio.base.image.WebImageView mPortraitView;
    @ViewBinding(idStr = "family_doc_tv_name")
    private TextView mNameView;
    @ViewBinding(idStr = "family_doc_tv_above_peer")
    private TextView mAbovePeerView;
    @ViewBinding(idStr = "family_doc_tv_service_period")
    private TextView mServicePeriodView;
    @ViewBinding(idStr = "family_doc_layout_text_ask")
    private ViewGroup mTextAskLayout;
    @ViewBinding(idStr = "family_doc_layout_phone_ask")
    private ViewGroup mPhoneAskLayout;
    @ViewBinding(idStr = "family_doc_layout_doc_info")
    private ViewGroup mDocInfoLayout;

    DoctorProfile mDoctorDetail;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The divider height comes from a dimension resource, converted to pixels.
        getListView().setDividerHeight(getResources().getDimensionPixelSize(DimenRes.bkg_stroke));
    }

    /**
     * 展示医生详情-开头部分
     */
    private void renderDocInfoView() {
        mNameView.setText(mDoctorDetail.mDoctorName);
        mGoodAtView.setText(mDoctorDetail.mGoodAt);
        mRecommendNumView.setText(mDoctorDetail.mRecommendRate);
        mAbovePeerView.setText(mDoctorDetail.mRecommendHint);
        // If mRecommendTrend is true the up arrow is used, otherwise the down arrow; it is drawn
        // to the left of the hint text.
        int drawableId = mDoctorDetail.mRecommendTrend ? DrawableRes.arrow_up : DrawableRes.arrow_down;
        mAbovePeerView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        mPortraitView.setImageURL(mDoctorDetail.mAvatar, getActivity());
        mDocInfoLayout.setOnClickListener(new DocInfoClickListener(this));
    }
    
    /**
     * 展示医生详情-介绍部分
     */
    private void renderFamilyDocIntroView() {
        // A negative week price means no offer: the price text keeps whatever the layout has and
        // the icon is disabled. A price of 0 or more is formatted by CommonUtils and enables the
        // icon.
        if (mDoctorDetail.mHomeDocService.mPrice.weekPrice >= 0) {
            mPriceView.setText(CommonUtils.formatPrice(mDoctorDetail.mHomeDocService.mPrice.weekPrice));
        }
        mIconImageView.setEnabled(mDoctorDetail.mHomeDocService.mPrice.weekPrice >= 0);
        mBuyerNumView.setText(getActivity().getString(StringRes.add_reg_doc_buyer_num, 
                mDoctorDetail.mHomeDocService.mPurchaseNum));
        mStarNumView.setText(getActivity().getString(StringRes.add_reg_doc_star_num, 
                mDoctorDetail.mHomeDocService.mRate));
    }
    
    /**
     * 显示服务日期
     */
    private void renderServicePeriodView() {
        mServicePeriodView.setVisibility(View.VISIBLE);
        mServicePeriodView.setText(String.format(Locale.getDefault(), "已购买，服务期：%s至%s", 
                mDoctorDetail.mHomeDocService.mStartDate, mDoctorDetail.mHomeDocService.mEndDate));
    }
    
    /**
     * 展示医生详情-价格部分
     */
    private void renderServicesView() {
        mTextPriceView.setText(HtmlSpanUtils.getSpannable(
                getString(StringRes.family_doc_price, mDoctorDetail.mGraphService.mPrice)));
        mPhonePriceView.setText(HtmlSpanUtils.getSpannable(
                getString(StringRes.family_doc_price, mDoctorDetail.mTelephoneService.mPrice)));
    }

    /**
     * 已购买私人医生服务
     */
    protected View getBoughtHeaderView() {
        View view = getActivity().getLayoutInflater().inflate(LayoutRes.layout_family_doc_home_bought_header, null);
        // Must come before the render calls, which write through the annotated fields this binds.
        ViewBinder.bindView(view, this);
        
        renderDocInfoView();
        renderServicePeriodView();
        
        // Only the bought header wires the text and phone ask layouts; both listeners receive the
        // fragment itself.
        mTextAskLayout.setOnClickListener(new TextAskClickListener(this));
        mPhoneAskLayout.setOnClickListener(new PhoneAskClickListener(this));
        
        return view;
    }
    
    /**
     * 未购买私人医生服务
     */
    protected View getUnboughtHeaderView() {
        View view = getActivity().getLayoutInflater().inflate(LayoutRes.layout_family_doc_home_header, null);
        ViewBinder.bindView(view, this);

        renderFamilyDocIntroView();
        renderServicesView();
        renderDocInfoView();
        return view;
    }

    @Override
    public View getUserCommentsTitleHeader() {
        // There is no comments title header before a profile arrives or once the service is
        // bought. Only the unbought state uses the parent's header.
        if (mDoctorDetail == null || mDoctorDetail.mHomeDocService.mIsPurchased) {
            return null;
        }
        return super.getUserCommentsTitleHeader();
    }

    /**
     * 是否开启上拉加载
     */
    @Override
    public boolean isLoadMoreEnabled() {
        // True when there is no profile or the service is bought, the same cases in which
        // loadDataList only clears the list. False when the service is unbought.
        if (mDoctorDetail == null || mDoctorDetail.mHomeDocService.mIsPurchased) {
            return true;
        }
        return false;
    }

    @Override
    protected void loadDataList(boolean isResetOp, boolean isRefresh) {
        // Only an unbought profile reaches the parent's loader. Before a profile arrives, or after
        // purchase, the adapter is emptied and the state is set to idle instead.
        if (mDoctorDetail != null && !mDoctorDetail.mHomeDocService.mIsPurchased) {
            super.loadDataList(isResetOp, isRefresh);
        } else {
            setListStatus(LoadState.STATE_IDLE);
            getListAdapter().clearItems();
        }
    }

    /**
     * 将医生信息展示到UI上
     * @param docDetail 医生信息
     */
    protected void setDoctorDetail(DoctorProfile docDetail) {
        // The profile must be stored before the header builders run, because they read
        // mDoctorDetail. The reload that follows passes isRefresh as true.
        mDoctorDetail = docDetail;

        if (docDetail.mHomeDocService.mIsPurchased) {
            addHeader(getBoughtHeaderView());
        } else {
            addHeader(getUnboughtHeaderView());
        }

        loadDataList(false, true);
    }
}
