package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.model.c.doctor.DoctorProfile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicDoctorDetailActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.GarsavioLoadingFragment;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.Modules.AddReg.AddRegDocHomeActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDocHomeActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorAskActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorRemarkActivity47;
import me.garsavio.GarsavioDoctor.Modules.Topic.TopicListActivity;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.preferences.DoctorFavorManager;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.request.HttpMethod;

/**
 * Doctor home page. mDoctorDetail is either handed over by the activity or fetched in onResume,
 * and every service handler below assumes it is loaded.
 */
@ContentView(idStr = "fragment_clinic_doctor_home")
public class ClinicDoctorHomeFragment extends CYDoctorNetworkFragment implements
        RetryCallback {
    private static final String SUBMITING_DIALOG = "s";

    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;
    protected DoctorProfile mDoctorDetail;

    @ClickResponder(idStr = "doctor_home_layout_add_reg")
    private void onAddRegClicked(final View v) {
        // A negative price means the service is not offered, so a toast is shown instead of
        // opening the booking screen.
        if (mDoctorDetail.mAddRegService.mPrice < 0) {
            showToast(this.mDoctorName + "医生暂时未提供门诊预约服务");
        } else {
            NV.o(this, AddRegDocHomeActivity.class, "f4", mDoctorId, "f5", mDoctorName);
        }
    }

    protected GarsavioLoadingFragment getLoadingFragment() {
        return (GarsavioLoadingFragment) getFragmentManager().findFragmentById(
                IdRes.fragment_loading);
    }

    @ClickResponder(idStr = {"doctor_home_textview_detail",
            "doctor_home_textview_goodat"})
    protected void gotoDoctorDetail(View v) {
        // The detail and good-at text views both open the same detail screen.
        NV.o(this, ClinicDoctorDetailActivity.class, "f4", mDoctorId);
    }

    @ClickResponder(idStr = "doctor_home_linearlayout_family_doc")
    protected void gotoFamilyDoctor(View v) {
        // The family doctor service is judged by its weekly price only.
        if (mDoctorDetail.mHomeDocService.mPrice.weekPrice < 0) {
            showToast(this.mDoctorName + "医生暂时未提供私人医生服务");
        } else {
            NV.o(this, FamilyDocHomeActivity.class, "f4", mDoctorId);
        }
    }

    @ClickResponder(idStr = "doctor_home_linearlayout_phone_ask")
    protected void gotoPhoneAsk(View v) {
        if (mDoctorDetail.mTelephoneService.mPrice < 0) {
            showToast(this.mDoctorName + "医生暂时未提供电话咨询服务");
        } else {
            // "z4" picks the consult type on the shared ask screen: false for phone here, true for
            // text below.
            NV.o(this, ClinicDoctorAskActivity.class, "z4", false, "f4", mDoctorId,
                    "f5", mDoctorName);
        }
    }

    @ClickResponder(idStr = "doctor_home_linearlayout_text_ask")
    protected void gotoTextAsk(View v) {
        if (mDoctorDetail.mGraphService.mPrice < 0) {
            showToast(this.mDoctorName + "医生暂时未提供图文咨询服务");
        } else {
            NV.o(this, ClinicDoctorAskActivity.class, "z4", true, "f4", mDoctorId, "f5",
                    mDoctorName);
        }
    }

    protected boolean isFavored() {
        return DoctorFavorManager.getInstance(getAppContext())
                .isFavored(mDoctorId);
    }

    protected void loadDoctorDetail() {
        getLoadingFragment().showLoading();
        // The doctor id goes into the URL path, and the response is parsed as DoctorProfile for the
        // listener.
        ObjectRequest op = new ObjectRequest(String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", mDoctorId), DoctorProfile.class, new DoctorDetailListener(this));
        op.sendOperation(this.getScheduler());
    }

    protected void loadDoctorExtraInfo() {
        // Extra info is fetched on every resume, even when the detail is already cached.
        this.getScheduler().sendOperation(
                new DoctorExtraInfoOperation(mDoctorId, new DoctorExtraInfoListener(this)));
    }

    /**
     * Requires mDoctorDetail to be non-null; this hides the loading view before filling fields.
     */
    protected void loadViews() {
        getLoadingFragment().hide();

        // 初始化标题栏，关注信息
        getGarsavioActionBar().setTitle(
                mDoctorDetail.mDoctorName + mDoctorDetail.mClinicName + "诊所");
        // Also refreshes the fans count, not just the follow button.
        setFollowStatus();

        // 初始化基本信息
        if (!TextUtils.isEmpty(mDoctorDetail.mPromotion)) {
            ((TextView) findViewById(IdRes.doctor_home_textview_promise))
                    .setText(this.mDoctorDetail.mPromotion);
        } else {
            // An empty or null promotion hides the row instead of leaving a blank line.
            findViewById(IdRes.doctor_home_textview_promise).setVisibility(View.GONE);
        }
        ((me.garsavio.base.image.WebImageView) findViewById(IdRes.doctor_home_webimageview_avatar)).
                setImageURL(mDoctorDetail.mAvatar, getActivity());
        ((TextView) findViewById(IdRes.doctor_home_textview_name)).setText(
                mDoctorDetail.mDoctorName);
        ((TextView) findViewById(IdRes.doctor_home_textview_title)).setText(
                mDoctorDetail.mTitle);
        ((TextView) findViewById(IdRes.doctor_home_textview_goodat)).setText(
                mDoctorDetail.mGoodAt);

        // 初始化服务评分
        if (mDoctorDetail.mServiceRatings != null) {
            // At most three ratings are shown; later entries in mServiceRatings are ignored.
            int[] ratingLayouts = {IdRes.doctor_home_layout_rate1,
                    IdRes.doctor_home_layout_rate2,
                    IdRes.doctor_home_layout_rate3};
            for (int i = 0; i < ratingLayouts.length; ++i) {
                // With fewer than three ratings, the remaining layouts keep their layout defaults.
                if (mDoctorDetail.mServiceRatings.size() <= i) {
                    break;
                }
                View layout = findViewById(ratingLayouts[i]);
                ((TextView) layout
                        .findViewById(IdRes.doctor_home_textview_recommend_name))
                        .setText(mDoctorDetail.mServiceRatings.get(i).ratingName);
                ((TextView) layout
                        .findViewById(IdRes.doctor_home_textview_recommend_rate))
                        .setText(mDoctorDetail.mServiceRatings.get(i).recommendRate + "");
                ((TextView) layout
                        .findViewById(IdRes.doctor_home_textview_recommend_hint))
                        .setText(mDoctorDetail.mServiceRatings.get(i).ratingHint);
                ((TextView) layout
                        .findViewById(IdRes.doctor_home_textview_recommend_hint))
                        .setCompoundDrawablesWithIntrinsicBounds(
                                (mDoctorDetail.mServiceRatings.get(i).trend) ? DrawableRes.arrow_up : DrawableRes.arrow_down, 0, 0, 0);
            }
        }

        // 初始化服务状态与报价
        ((TextView) findViewById(IdRes.doctor_home_textview_homedoc_status))
                .setText(String.format("%s人购买，用户评价：%s星",
                        mDoctorDetail.mHomeDocService.mPurchaseNum,
                        mDoctorDetail.mHomeDocService.mRate));
        ((TextView) findViewById(IdRes.doctor_home_textview_text_ask_status))
                .setText(String.format("%s人购买，用户评价：%s星",
                        mDoctorDetail.mGraphService.mPurchaseNum,
                        mDoctorDetail.mGraphService.mRate));
        ((TextView) findViewById(IdRes.doctor_home_textview_phone_ask_status))
                .setText(String.format("%s人购买，用户评价：%s星",
                        mDoctorDetail.mTelephoneService.mPurchaseNum,
                        mDoctorDetail.mTelephoneService.mRate));
        ((TextView) findViewById(IdRes.doctor_home_textview_reserve_status))
                .setText(String.format("%s人购买",
                        mDoctorDetail.mAddRegService.mPurchaseNum));

        // Each price block follows one rule: a price of zero or more is shown and its icon
        // enabled; a negative price clears the text and disables the icon. This matches the checks
        // in the click handlers.
        if (this.mDoctorDetail.mGraphService.mPrice >= 0) {
            ((TextView) findViewById(IdRes.doctor_home_textview_text_price))
                    .setText(CommonUtils
                            .formatPrice(this.mDoctorDetail.mGraphService.mPrice));
            findViewById(IdRes.doctor_home_imageview_text_icon).setEnabled(true);
        } else {
            ((TextView) findViewById(IdRes.doctor_home_textview_text_price))
                    .setText("");
            findViewById(IdRes.doctor_home_imageview_text_icon).setEnabled(false);
        }
        if (this.mDoctorDetail.mTelephoneService.mPrice >= 0) {
            ((TextView) findViewById(IdRes.doctor_home_textview_phone_price))
                    .setText(CommonUtils.formatPrice(this.mDoctorDetail.mTelephoneService.mPrice));
            findViewById(IdRes.doctor_home_imageview_phone_icon).setEnabled(true);
        } else {
            ((TextView) findViewById(IdRes.doctor_home_textview_phone_price))
                    .setText("");
            findViewById(IdRes.doctor_home_imageview_phone_icon).setEnabled(false);
        }
        if (this.mDoctorDetail.mAddRegService.mPrice >= 0) {
            ((TextView) findViewById(IdRes.doctor_home_textview_reserve_price))
                    .setText(CommonUtils.formatPrice(mDoctorDetail.mAddRegService.mPrice));
            findViewById(IdRes.doctor_home_iv_add_reg).setEnabled(true);
        } else {
            ((TextView) findViewById(IdRes.doctor_home_textview_reserve_price))
                    .setText("");
            findViewById(IdRes.doctor_home_iv_add_reg).setEnabled(false);
        }
        // The weekly price gets a "/周" suffix.
        if (mDoctorDetail.mHomeDocService.mPrice.weekPrice >= 0) {
            ((TextView) findViewById(IdRes.doctor_home_textview_homedoc_price))
                    .setText(CommonUtils.formatPrice(
                            mDoctorDetail.mHomeDocService.mPrice.weekPrice) + "/周");
            findViewById(IdRes.doctor_home_imageview_homedoc_icon)
                    .setEnabled(true);
        } else {
            ((TextView) findViewById(IdRes.doctor_home_textview_homedoc_price))
                    .setText("");
            findViewById(IdRes.doctor_home_imageview_homedoc_icon).setEnabled(
                    false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @ClickResponder(idStr = "doctor_home_imageview_fold")
    protected void onClickFoldRatings(View v) {
        View otherRatings = findViewById(IdRes.doctor_home_layout_otherrate);
        // Toggles the extra ratings and flips the arrow to match the new state.
        if (otherRatings.getVisibility() == View.GONE) {
            otherRatings.setVisibility(View.VISIBLE);
            ((ImageView) v).setImageResource(DrawableRes.up);
        } else {
            otherRatings.setVisibility(View.GONE);
            ((ImageView) v).setImageResource(DrawableRes.down);
        }
    }

    @ClickResponder(idStr = "doctor_home_button_follow")
    protected void onClickFollow(View v) {
        // Following requires login, so guests are sent to registration instead.
        if (!User.getUser(getActivity()).isLoggedIn()) {
            NV.o(getActivity(), RegisterSelectionActivity.class);
        } else {
            // Posts the opposite of the current state: "1" to follow when not followed, "0" to
            // unfollow. The call blocks with a submitting dialog until the listener responds.
            this.getScheduler()
                    .sendBlockOperation(
                            this.getActivity(),
                            new ObjectRequest(
                                    "/api/v5/doctor/" + mDoctorId
                                            + "/follow",
                                    null,
                                    new String[]{"follow",
                                            mDoctorDetail.mHasFollowed ? "0"
                                                    : "1"}, HttpMethod.POST,
                                    new FollowStatusListener(this)),
                            getString(StringRes.submitting));
        }
    }

    @ClickResponder(idStr = "doctor_home_layout_topic")
    protected void onClickTopic(View v) {
        NV.o(this, TopicListActivity.class, "f4", mDoctorId, "f5", mDoctorName);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A detail already held, from the activity or an earlier load, is re-rendered without a
        // request; otherwise it is fetched and rendered by the listener.
        if (this.mDoctorDetail == null) {
            loadDoctorDetail();
        } else {
            loadViews();
        }
        loadDoctorExtraInfo();

        // Registered so the loading view's retry reaches onRetryClicked and refetches the detail.
        getLoadingFragment().setCallback(this);
    }

    @Override
    public void onRetryClicked() {
        loadDoctorDetail();
    }

    public void setDoctorId(String doctorId) {
        mDoctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        mDoctorName = doctorName;
    }

    /**
     * Button style and text follow mHasFollowed. At 200 or more the fans count is shown exactly,
     * for example 250 gives "粉丝250".
     */
    protected void setFollowStatus() {
        TextView buttonFollow = (TextView) findViewById(IdRes.doctor_home_button_follow);
        if (mDoctorDetail.mHasFollowed) {
            buttonFollow.setBackgroundResource(DrawableRes.button_bkg_gray_40);
            buttonFollow.setText(StringRes.doctor_home_unfollow);
        } else {
            buttonFollow.setBackgroundResource(DrawableRes.button_bkg_green_40);
            buttonFollow.setText(StringRes.doctor_follow);
        }
        if (mDoctorDetail.mFansCount < 200) {
            // 粉丝数不足200时统一显示"100+"
            ((TextView) findViewById(IdRes.doctor_home_textview_fans))
                    .setText("粉丝100+");
        } else {
            ((TextView) findViewById(IdRes.doctor_home_textview_fans))
                    .setText("粉丝"
                            + mDoctorDetail.mFansCount);
        }
    }

    @ClickResponder(idStr = "doctor_home_layout_problem")
    protected void viewRate(View v) {
        // The rate view opens the remarks screen for this doctor id.
        NV.o(this, ClinicDoctorRemarkActivity47.class, "f4", mDoctorId);
    }
}
