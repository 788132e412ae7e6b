/*
 * Shows a doctor's text or phone consultation page. It has a header with the doctor's profile and
 * the chosen service's price, sales and rating, above a paged list of that doctor's problems, and
 * a bottom bar whose button leads to asking or paying. onContinueCreate sets the title and
 * installs the list fragment. Every onResume then calls loadDoctorDetail, which either uses the
 * profile passed under z13 or requests it from the server, and loadDoctorDetailView fills the
 * header and bottom bar. mIsTextAsk picks the service used by the title, header, bottom bar and
 * click handler.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.DoctorTextAskPayActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDoctorStartAskActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDoctorStartPhoneAskActivity;
import me.garsavio.model.c.doctor.ServiceBase;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_clinic_doctor_ask_470")
@URLRegister(url = "garsavio://clinic/doctor/ask")
public class ClinicDoctorAskActivity extends CYSupportNetworkActivity implements RetryCallback {

    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;
    /**
     * Selects text (true) or phone (false) mode everywhere in this class; the initializer makes
     * text the default.
     */
    @IntentArgs(key = "z4")
    protected boolean mIsTextAsk = true;

    /**
     * Profile that drives the header and the pay flow; when it arrives null, loadDoctorDetail
     * fetches it instead.
     */
    @IntentArgs(key = "z13")
    protected DoctorProfile mDoctorDetail;

    /**
     * Created in onContinueCreate, which runs before onResume, so loadDoctorDetailView can always
     * add its header to it.
     */
    protected ClinicDoctorAskProblemListFragment mFragment;

    /**
     * Builds the list fragment with star 4 and an empty view that fills its parent with a 20dp
     * bottom margin (40px on a density-2 screen). The params must be RelativeLayout ones because
     * the fragment's refreshListView casts them and adds a BELOW rule when a page comes back
     * empty.
     */
    public ClinicDoctorAskProblemListFragment getProblemFragment() {
        ClinicDoctorAskProblemListFragment fragment = new ClinicDoctorAskProblemListFragment();
        fragment.setStar(4);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                        getResources().getDisplayMetrics()));
        View emptyView = getLayoutInflater().inflate(
                LayoutRes.view_doctor_content_empty, null);
        TextView hintTextView = (TextView) emptyView
                .findViewById(IdRes.doctor_content_empty_textview_hint);
        hintTextView.setText(StringRes.doctorremarks_empty_hint);
        emptyView.setLayoutParams(layoutParams);
        emptyView.setBackgroundColor(Color.WHITE);
        fragment.setEmptyView(emptyView);
        return fragment;
    }

    /**
     * Handles the pay/ask button. A purchased home doctor service routes to the start-ask screens
     * with no payment step. Otherwise text mode hands NV.o DoctorTextAskPayActivity with the
     * graph-service price under g9, and phone mode hands it DoctorPhoneAskPayActivity with the
     * whole profile under z13. It dereferences mDoctorDetail, so the profile must already be
     * loaded.
     */
    @ClickResponder(idStr = "doctor_ask_textview_pay")
    protected void gotoPayment(View view) {
        if (isTextAsk()) {
            if (mDoctorDetail.mHomeDocService.mIsPurchased) {
                NV.o(this, FamilyDoctorStartAskActivity.class, "f4", mDoctorId, "d5", String.format(Locale.getDefault(), "%s医生图文咨询", mDoctorName));
            } else {
                NV.o(this, DoctorTextAskPayActivity.class,
                        "f4", mDoctorId, "f5", mDoctorName, "g8", mDoctorDetail.mAvatar, "g9", mDoctorDetail.mGraphService.mPrice);
            }
        } else {
            // Phone mode is stopped with a toast before the purchase check whenever
            // isTelAskDisabled is true, even for a purchased home doctor service.
            if (this.isTelAskDisabled()) {
                this.showToast("该版本目前不支持电话咨询");
            } else if (mDoctorDetail.mHomeDocService.mIsPurchased) {
                NV.o(ClinicDoctorAskActivity.this, FamilyDoctorStartPhoneAskActivity.class,
                        "f4", mDoctorId, "z13", mDoctorDetail, "f5", mDoctorName);
            } else {
                NV.o(ClinicDoctorAskActivity.this, DoctorPhoneAskPayActivity.class,
                        "f4", mDoctorId,
                        "z13", mDoctorDetail,
                        "f5", mDoctorName);
            }
        }
    }

    /**
     * True only when both the show_alipay and show_unionpay resource booleans are false; either
     * one being true keeps phone asking available.
     */
    protected boolean isTelAskDisabled() {
        return !ClinicDoctorAskActivity.this.getResources().getBoolean(BoolResources.show_alipay)
                && !ClinicDoctorAskActivity.this.getResources().getBoolean(BoolResources.show_unionpay);
    }

    protected boolean isTextAsk() {
        return mIsTextAsk;
    }

    /**
     * Called from onResume and from the retry callback. A profile already present hides the
     * loading view and builds the header at once. Otherwise the loading view is shown and a
     * request for /api/v4/doctor/<id>/detail is scheduled, with DoctorDetailCallback receiving the
     * result.
     */
    protected void loadDoctorDetail() {
        if (mDoctorDetail != null) {
            getLoadingFragment().hide();

            loadDoctorDetailView();
        } else {
            getLoadingFragment().showLoading();

            String url = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", mDoctorId);
            ObjectRequest operation = new ObjectRequest(url, DoctorProfile.class, new DoctorDetailCallback(this));
            operation.sendOperation(getScheduler());
        }
    }

    /**
     * Fills a freshly inflated header from mDoctorDetail and the service for the current mode, and
     * adds it to the list. It then sets the bottom bar, whose views are looked up in the
     * activity's own layout rather than in the header.
     */
    protected void loadDoctorDetailView() {
        View header = this.getLayoutInflater().inflate(LayoutRes.view_clinic_doctor_ask_detail, null);

        final me.garsavio.base.image.WebImageView avatarWebImageView = (me.garsavio.base.image.WebImageView) header.findViewById(IdRes.doctor_ask_webimageview_avatar);
        avatarWebImageView.setImageURL(mDoctorDetail.mAvatar, this);

        final TextView nameTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_name);
        nameTextView.setText(mDoctorDetail.mDoctorName);

        // 擅长领域
        final TextView goodAtTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_good_at);
        goodAtTextView.setText(mDoctorDetail.mGoodAt);

        // 总的推荐指数
        final TextView recommendRateTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_recommend_rate);
        recommendRateTextView.setText(mDoctorDetail.mRecommendRate);

        // 推荐指数趋势
        final TextView recommendTrendTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_recommend_trend);
        recommendTrendTextView.setText(mDoctorDetail.mRecommendHint);
        // The trend flag picks the left-hand arrow: true shows arrow_up and false shows
        // arrow_down.
        recommendTrendTextView
                .setCompoundDrawablesWithIntrinsicBounds(
                        mDoctorDetail.mRecommendTrend ? DrawableRes.arrow_up
                                : DrawableRes.arrow_down, 0, 0, 0);

        final ServiceBase service;
        if (isTextAsk()) { // 图文
            service = mDoctorDetail.mGraphService;
        } else { // 电话
            service = mDoctorDetail.mTelephoneService;
        }

        // 服务费用
        final TextView priceTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_text_price);
        // A negative price means the service is not offered. In that case the header price text is
        // left as inflated, the ask icon below is disabled, and the bottom bar shows the
        // not-offered tip. A price of 0 still counts as offered.
        if (service.mPrice >= 0) {
            priceTextView.setText(CommonUtils.formatPrice(service.mPrice));
        }

        final TextView purchaseNumTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_purchase_num);
        purchaseNumTextView.setText(service.mPurchaseNum + "人购买");

        final TextView rateTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_rate);
        rateTextView.setText(String.format(Locale.getDefault(), "用户评价: %s星", service.mRate));

        // 提问图标
        final ImageView askImageView = (ImageView) header.findViewById(IdRes.doctor_ask_imageview_icon);

        // 常规提问文字
        final TextView commonAskTextView = (TextView) header.findViewById(IdRes.doctor_ask_textview_common_ask);

        if (isTextAsk()) { // 图文
            askImageView.setImageResource(DrawableRes.btn_text_problem);
            // Enabled only for a price of 0 or more; for example, with mPrice -1 the icon is
            // disabled.
            askImageView.setEnabled(service.mPrice >= 0);

            commonAskTextView.setText("图文咨询");
        } else { // 电话
            askImageView.setImageResource(DrawableRes.btn_phone_problem);
            askImageView.setEnabled(service.mPrice >= 0);

            commonAskTextView.setText("电话咨询");
        }

        final View doctorDetailView = header.findViewById(IdRes.doctor_ask_linearlayout_doctor_detail);
        doctorDetailView.setOnClickListener(new DoctorDetailClickListener(this));

        // addHeader clears earlier headers first, so rebuilding on each resume replaces the header
        // instead of stacking copies; it also re-appends the comments title below.
        mFragment.addHeader(header);

        // 在线问诊价格
        final TextView onlinePriceTextView = (TextView) this.findViewById(IdRes.doctor_ask_textview_text_price1);
        final TextView onlinePriceVipTextView = (TextView) this.findViewById(IdRes.doctor_ask_textview_text_vip_price);

        // An active home doctor service takes priority over the price. A purchased doctor shows
        // the free texts and a relabelled button even if the service price is negative. The ask
        // bar is made INVISIBLE, which keeps its space, only when neither case applies.
        if (mDoctorDetail.mHomeDocService.mIsPurchased) {
            onlinePriceTextView.setText("免费");
            onlinePriceVipTextView.setText("私人医生服务期间免费" + (isTextAsk() ? "提问" : "预约"));
            ((TextView) this.findViewById(IdRes.doctor_ask_textview_pay)).setText(isTextAsk() ? "立即提问" : "立即预约");
            this.findViewById(IdRes.doctor_ask_textview_pay).setVisibility(View.VISIBLE);

        } else if (service.mPrice >= 0) {
            onlinePriceTextView.setText(CommonUtils.formatPrice(service.mPrice));
            // %d requires mVipPrice to be an integral type, otherwise String.format throws.
            onlinePriceVipTextView.setText(String.format(Locale.getDefault(), "会员价%d元，需支付宝", service.mVipPrice));
            this.findViewById(IdRes.doctor_ask_textview_pay).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdRes.doctor_ask_layout_ask).setVisibility(View.INVISIBLE);

            TextView tipTextView = (TextView) this.findViewById(IdRes.doctor_ask_layout_no_service);
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(mDoctorName + "大夫未提供" + (isTextAsk() ? "图文咨询" : "电话咨询") + "服务");
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The title uses the intent's doctor name, so it is set before the profile loads.
        setTitle(mDoctorName + (isTextAsk() ? "大夫图文咨询" : "大夫电话咨询"));

        // Registers this activity so a retry from the loading view reaches onRetryClicked and
        // reloads the profile.
        getLoadingFragment().setCallback(this);

        FragmentManager manager = getSupportFragmentManager();

        String tag = getClass().getName();

        mFragment = getProblemFragment();
        // Gives the fragment the same extras, including f4, the key its mDoctorId is bound to, so
        // the problem list requests this doctor.
        mFragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container before adding this one under the
        // class-name tag.
        transaction.replace(IdRes.refreshablelist_layout_fragment_container, mFragment, tag);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. It rebuilds the header from the profile held, or refetches when
        // none is held.
        loadDoctorDetail();
    }

    @Override
    public void onRetryClicked() {

        loadDoctorDetail();
    }

}
