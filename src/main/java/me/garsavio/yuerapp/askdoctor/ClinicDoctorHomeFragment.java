/*
 * Shows a doctor's clinic homepage: profile header, user assessments with wrapped tag rows,
 * impression and good-at tags, and entry points to web pages and paid services. onActivityCreated
 * only logs the visit and registers for retries. loading starts when loadDoctorInfo is called,
 * which either requests the homepage data or renders what is already held. loadViews reads both
 * mDoctorDetail and mDoctorHomeDetail, so both must be set before it runs. Click handlers open
 * URLs from mDoctorHomeDetail.mH5Urls in CommonWebViewActivity, post follow changes, or check
 * whether a service is open for the doctor.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.fragment.GarsavioLoadingFragment;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.c.doctor.HospitalServiceItem;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.request.HttpMethod;
import me.garsavio.widget.widget.AutoFeedLineLayout;

@ContentView(id = R.layout.fragment_clinic_doctor_home)
public class ClinicDoctorHomeFragment extends CYDoctorFragment implements RetryCallback {

    boolean fromGoodDoctorFragment = false;
    int fromGoodDoctorFragmentPosition = -1;

    /**
     * Set from the "f4" extra by the generated processor or through setDoctorId. It is used in
     * both request paths and in analytics maps.
     */
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;

    @ViewBinding(idStr = "doctor_home_webimageview_avatar")
    protected RoundedImageView mAvatarView;
    @ViewBinding(idStr = "doctor_home_textview_name")
    protected TextView mDocNameView;
    @ViewBinding(idStr = "doctor_home_textview_title")
    protected TextView mDocTitleView;
    @ViewBinding(idStr = "doctor_home_textview_hospital")
    protected TextView mHospitalView;
    @ViewBinding(idStr = "clinic_doctor_home_tv_intro")
    protected TextView mTVGoodAt;
    @ViewBinding(idStr = "clinic_home_assess_layout")
    protected LinearLayout mAssessListLayout;
    @ViewBinding(idStr = "clinic_doc_home_assess_layout")
    protected LinearLayout mDocAssessListLayout;
    @ViewBinding(idStr = "clinic_doc_home_assess_tv_detail")
    protected TextView mAssessTitleView;

    @ViewBinding(idStr = "doc_home_tag_ll")
    LinearLayout mLLTag;
    @ViewBinding(idStr = "doc_home_tag_ll_goodat")
    LinearLayout mLLGoodAt;
    @ViewBinding(idStr = "doc_home_tag_afll_goodat")
    AutoFeedLineLayout mAfllGoodAt;
    @ViewBinding(idStr = "doc_home_tag_ll_assess")
    LinearLayout mLLAssess;
    @ViewBinding(idStr = "doc_home_tag_afll_assess")
    AutoFeedLineLayout mAfllAssess;

    @ViewBinding(idStr = "doctor_home_rl_purchase")
    RelativeLayout mRLPurchase;

    /**
     * This is the response type that loadDoctorDetail requests. loadDoctorInfo uses its null state
     * to decide whether to fetch again.
     */
    protected DoctorHomeInfo mDoctorHomeDetail;
    protected DoctorProfile mDoctorDetail;
    /**
     * Holds a service type that is still waiting to be shown. loadViews passes it to showPayDialog
     * once and then clears it, so later reloads do not repeat it.
     */
    private String mServiceType;
    @ClickResponder(idStr = {"doc_service_layout_problem", "doc_service_layout_phone", "doc_service_layout_personal",
            "doc_service_layout_hospital_guide", "doc_service_layout_add_reg"})
    protected void onClick(View v) {
    }

    private boolean mIsOfflineClinicOpen = false;
    /**
     * A value of -1 means no "clinic_appointment" entry has been found. setOfflineClinicPrice
     * replaces it, and showPayDialog's "register_apply" check reads it.
     */
    private int mOfflineClinicPrice = -1;

    public void setDoctorId(String id) {
        this.mDoctorId = id;
    }

    public void setDoctorName(String name) {
        this.mDoctorName = name;
    }

    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The fragment becomes the loading fragment's RetryCallback, so its retry goes to
        // onRetryClicked.
        super.onActivityCreated(savedInstanceState);
        CountlyTracker.getInstance(getActivity()).addEvent("医生个人主页");
        getLoadingFragment().setCallback(this);
        // 数据加载延迟到{@code loadDoctorInfo}
    }

    /**
     * The follow state comes from mDoctorDetail, so nothing happens before the profile is loaded.
     * A user who is not logged in is sent to the login action instead. The posted flag is the
     * inverse of mHasFollowed: an already followed doctor sends "0".
     */
    @ClickResponder(idStr = "doctor_home_button_follow")
    protected void onClickFollow(View v) {
        if (mDoctorDetail == null) {
            return;
        }

        if (!User.getUser(getAppContext()).isLoggedIn()) {
            NV.o(getActivity(), "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN");
        } else {
            FollowCallback cb = new FollowCallback(this);
            // follow=1:关注，follow=0:取消关注
            ObjectRequest req = new ObjectRequest("/api/v5/doctor/" + mDoctorId + "/follow",
                    null, new String[]{"follow",
                    mDoctorDetail.mHasFollowed ? "0" : "1"}, HttpMethod.POST,
                    cb);
            getScheduler().sendBlockOperation(getActivity(), req, getString(R.string.submitting));
        }
    }

    /**
     * Used for back navigation. A visible purchase panel is hidden and the press is consumed by
     * returning true. Otherwise false is returned, and the caller handles the press.
     */
    public boolean backPressHandled() {
        if (mRLPurchase.isShown()) {
            mRLPurchase.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @ClickResponder(idStr = "clinic_doctor_home_tv_detail")
    protected void onIntroLLClick(View v) {
        if (mDoctorDetail == null || mDoctorDetail.mH5Urls == null) {
            return;
        }

        // The page opens only when the "identify_info_url" entry is non-empty. The URL goes under
        // the "z5" key, and automatic titling is turned on.
        String url = mDoctorHomeDetail.mH5Urls.get("identify_info_url");
        if (!TextUtils.isEmpty(url)) {
            NV.o(this, CommonWebViewActivity.class, "z5", url, "ARG_AUTO_SET_TITLE", true);
        }
    }

    /**
     * Scans the clinic addresses, and the first entry whose serviceType is "clinic_appointment"
     * supplies the open flag and the price. When no entry matches, or the list is null or empty,
     * both fields keep their earlier values.
     */
    private void setOfflineClinicPrice() {
        if (mDoctorDetail == null || mDoctorDetail.mClinicAddresses == null || mDoctorDetail.mClinicAddresses.size() <= 0) {
            return;
        }
        for (HospitalServiceItem hospitalServiceItem : mDoctorDetail.mClinicAddresses) {
            if ("clinic_appointment".equals(hospitalServiceItem.serviceType)) {
                this.mIsOfflineClinicOpen = true;
                this.mOfflineClinicPrice = hospitalServiceItem.price;
                break;
            }
        }
    }

    private void updateServiceAction() {
    }

    // 刷新
    public void loadDoctorInfo() {
        // The title stays blank until loadViews sets the doctor and clinic title.
        getGarsavioActionBar().setTitle("");
        if (mDoctorHomeDetail == null) {
            loadDoctorDetail();
        } else {
            loadViews();
        }
    }

    protected void setFollowStatus() {
    }

    @ClickResponder(idStr = "doctor_home_textview_thanks")
    protected void onThanksClick(View v) {
    }

    private void refreshIndexView(){
    }

    /**
     * Inflates a new tag TextView on every call. It returns null for null or empty tag text.
     */
    private View getTagView(String tag) {
        TextView tagView = null;
        if (!TextUtils.isEmpty(tag)) {
            tagView = (TextView) LayoutInflater.from(getAppContext()).inflate(R.layout.textview_clinic_doc_home_tag, null);
            tagView.setText(tag);
        }
        return tagView;
    }

    private void refreshTagView(){
        // The whole tag section is hidden when both lists are null or empty. Otherwise each
        // sub-section is shown only when its own list has entries. mDoctorDetail.mTags must be
        // non-null here.
        if ((mDoctorDetail.mTags.mImpressionList != null && !mDoctorDetail.mTags.mImpressionList.isEmpty())
                || (mDoctorDetail.mTags.mGoodAtList != null && !mDoctorDetail.mTags.mGoodAtList.isEmpty())) {
            mLLTag.setVisibility(View.VISIBLE);

            if (mDoctorDetail.mTags.mGoodAtList != null && !mDoctorDetail.mTags.mGoodAtList.isEmpty()) {
                mLLGoodAt.setVisibility(View.VISIBLE);
                // Replaces the existing children of mAfllGoodAt and mAfllAssess.
                mAfllGoodAt.removeAllViews();
                for (String goodat : mDoctorDetail.mTags.mGoodAtList) {
                    mAfllGoodAt.addView(getTagView(goodat));
                }
            } else {
                mLLGoodAt.setVisibility(View.GONE);
            }

            if (mDoctorDetail.mTags.mImpressionList != null && !mDoctorDetail.mTags.mImpressionList.isEmpty()) {
                mLLAssess.setVisibility(View.VISIBLE);
                mAfllAssess.removeAllViews();
                for (String assess : mDoctorDetail.mTags.mImpressionList) {
                    mAfllAssess.addView(getTagView(assess));
                }
            } else {
                mLLAssess.setVisibility(View.GONE);
            }
        } else {
            mLLTag.setVisibility(View.GONE);
        }
    }

    protected void loadDoctorDetail(){
        // For example, mDoctorId "123" gives "/api/v6/doctor/123/homepage/". The response is
        // parsed into DoctorHomeInfo and handed to DoctorDetailCallback. onRetryClicked also calls
        // this method.
        String path = String.format(Locale.getDefault(), "/api/v6/doctor/%s/homepage/",
                mDoctorId);
        DoctorDetailCallback cb = new DoctorDetailCallback(this);
        ObjectRequest req = new ObjectRequest(path, DoctorHomeInfo.class, cb);
        getScheduler().sendBlockOperation(getActivity(), req, getString(R.string.loading));
    }

    protected void loadViews() {
        // Hides the loading fragment before filling in the views.
        getLoadingFragment().hide();

        // The title is name, then clinic name, then "诊所", with no separators between them.
        getGarsavioActionBar().setTitle(mDoctorDetail.mDoctorName + mDoctorDetail.mClinicName + "诊所");
        getGarsavioActionBar().setNaviImgBtnWithoutBackground(R.drawable.share_icon_white, new ShareClickListener(this));

        setFollowStatus();

        if (!TextUtils.isEmpty(mDoctorDetail.mHospital)) {
            mHospitalView.setText(mDoctorDetail.mHospital);
        } else {
            mHospitalView.setVisibility(View.GONE);
        }

        mAvatarView.setImageURL(mDoctorDetail.mAvatar, getActivity());
        mDocNameView.setText(mDoctorDetail.mDoctorName);
        mDocTitleView.setText(mDoctorDetail.mClinicName + "  " + mDoctorDetail.mTitle);
        mTVGoodAt.setText(mDoctorDetail.mGoodAt);

        refreshIndexView();

    /*用户评论*/
        if (mDoctorHomeDetail.assessNum > 0) {
            mDocAssessListLayout.setVisibility(View.VISIBLE);
            mAssessTitleView.setText(String.format("用户评价（%d）", mDoctorHomeDetail.assessNum));
        }
        dynamicAssessListLayout(mDoctorHomeDetail.assessList, mAssessListLayout);

        // This must run before showPayDialog below, because the "register_apply" check there reads
        // mOfflineClinicPrice.
        setOfflineClinicPrice();
        updateServiceAction();

        if (!TextUtils.isEmpty(mServiceType)) {
            showPayDialog(mServiceType);
            mServiceType = null;
        }

        refreshTagView();
    }

    /**
     * A null list leaves the container's current rows in place. Otherwise the container is emptied
     * and one inflated row is added per assessment.
     */
    protected void dynamicAssessListLayout(ArrayList<ProblemDetailInfo> assessList, LinearLayout containerLayout) {
        if (assessList == null) {
            return;
        }
        containerLayout.removeAllViews();

        for (ProblemDetailInfo assessInfo : assessList) {
            View v = getActivity().getLayoutInflater().inflate(R.layout.cell_clinic_home_assess, null);

            TextView assessUserNameView = (TextView) v.findViewById(R.id.doctor_problem_textview_username);
            TextView assessLevelTV = (TextView) v.findViewById(R.id.doctor_problem_tv_assess_level);
            LinearLayout assessTagLayout = (LinearLayout) v.findViewById(R.id.doctor_problem_layout_asses_tag);
            TextView assessRemark = (TextView) v.findViewById(R.id.doctor_problem_textview_remark);

            ((TextView) v.findViewById(R.id.doctor_problem_textview_ask)).setText("问题: " + assessInfo.ask);

            assessUserNameView.setText(assessInfo.userName);
            // "bad", "good" and "best" each map to a label and a colour resource. Any other level
            // shows empty text and keeps the row's default colour.
            String level = assessInfo.assessInfo.level;
            if(level.equals("bad")){
                assessLevelTV.setText("不满意");
                assessLevelTV.setTextColor(getResources().getColor(R.color.assess_level_bad_color));
            }else if(level.equals("good")){
                assessLevelTV.setText("满意");
                assessLevelTV.setTextColor(getResources().getColor(R.color.assess_level_good_color));
            }else if(level.equals("best")){
                assessLevelTV.setText("很满意");
                assessLevelTV.setTextColor(getResources().getColor(R.color.assess_level_best_color));
            }else{
                assessLevelTV.setText("");
            }

            // A remark row is hidden when the remark is empty and shown again when it has text,
            // because these rows are built fresh on each call.
            if(TextUtils.isEmpty(assessInfo.assessRemark)){
                assessRemark.setVisibility(View.GONE);
            }else{
                assessRemark.setVisibility(View.VISIBLE);
                assessRemark.setText(assessInfo.assessRemark);
            }

            assessTagLayout.removeAllViews();
            dynamicFillAssessTagLayout(assessInfo.assessInfo.assessTagList, assessTagLayout);

            v.setOnClickListener(new NoOpClickListener(this));
            containerLayout.addView(v);
        }
    }

    /**
     * Wraps the tags into horizontal rows, in the manner of a flow layout. A row is added to
     * tagLayout once the next tag no longer fits in the row's remaining width.
     */
    private void dynamicFillAssessTagLayout(ArrayList<String> assessTagList, LinearLayout tagLayout){

        if(assessTagList == null || assessTagList.size() <= 0){
            return;
        }

        int outterPaddingInDp = 15;
        // With 15 dp at density 2 this gives 60 px. The width below is then the screen width minus
        // 120 px, so a 1080 px screen leaves 960 px.
        int outterPaddingInPx = SystemUtils.dpToPx(getActivity(), outterPaddingInDp) * 2;
        int screenWidth = getResources().getDisplayMetrics().widthPixels - outterPaddingInPx * 2;
        int paddingInDP = 5;

        // With 5 dp at density 2, the padding is 10 px and the margin is 20 px.
        int paddingInPx = SystemUtils.dpToPx(getActivity(), paddingInDP);
        int marginInPx = paddingInPx * 2;

        int remainingSpaceInPX = 0;
        LinearLayout sentenceLayout = null ;

        for(int i = 0; i<assessTagList.size();){
            String assessTag = assessTagList.get(i);

            /*创建一列*/
            if(sentenceLayout == null){
                sentenceLayout = new LinearLayout(getActivity());
                remainingSpaceInPX = screenWidth;
                sentenceLayout.setPadding(0, marginInPx, 0, 0);
            }

            TextView assessTItem = new TextView(getActivity());
            LinearLayout.LayoutParams assessTagParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            assessTagParam.setMargins(0, 0, marginInPx, 0);
            assessTItem.setLayoutParams(assessTagParam);
            assessTItem.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
            assessTItem.setText(assessTag);
            assessTItem.setBackgroundResource(R.drawable.checkbox_assess_bg);

            // The measured width counts the text and one margin. The tag's inner padding is not
            // included.
            float tagWidth = assessTItem.getPaint().measureText(assessTag) + marginInPx;

            /*当前列放的下标签，加到当前列*/
            if(remainingSpaceInPX > tagWidth || sentenceLayout.getChildCount() == 0){
                remainingSpaceInPX-=(marginInPx+tagWidth);
                sentenceLayout.addView(assessTItem);

                i++;

            }else{ /*当前列仍然放不下标签，就放在下一列*/
                // i is not incremented here, so the same tag is tried again on a fresh row in the
                // next pass.
                tagLayout.addView(sentenceLayout);

                /*当前列全部标签已添加完毕，为下一次循环准备*/
                sentenceLayout = null;
            }
        }

        // The last row is still open after the loop and is added here.
        if(sentenceLayout != null){
            tagLayout.addView(sentenceLayout);
        }
    }

    private void dynamicThankListLayout(ArrayList<RewardInfo> thankList, LinearLayout containerLayout) {
        containerLayout.removeAllViews();
    }

    @ClickResponder(idStr = "clinic_doc_home_thank_layout")
    protected void onThankListClick(View v) {
        // The event is logged before the null check, so it is recorded even when the data has not
        // loaded yet.
        CountlyTracker.getInstance(getActivity()).addEvent("医生主页_查看心意墙");
        if (mDoctorDetail == null || mDoctorDetail.mH5Urls == null) {
            return;
        }

        // Opens the "rewards_list_url" page the same way the other H5 entries do, and only when
        // the URL is non-empty.
        String url = mDoctorHomeDetail.mH5Urls.get("rewards_list_url");
        if (!TextUtils.isEmpty(url)) {
            NV.o(this, CommonWebViewActivity.class, "z5", url, "ARG_AUTO_SET_TITLE", true);
        }
    }

    @ClickResponder(idStr = "clinic_doc_home_assess_layout")
    protected void viewRate(View v) {
        CountlyTracker.getInstance(getActivity()).addEvent("医生主页_查看全部评价");

        if (mDoctorDetail == null || mDoctorDetail.mH5Urls == null) {
            return;
        }

        // Opens the full assessment list from "assess_list_url", and only when that URL is
        // non-empty.
        String url = mDoctorHomeDetail.mH5Urls.get("assess_list_url");
        if (!TextUtils.isEmpty(url)) {
            NV.o(this, CommonWebViewActivity.class, "z5", url, "ARG_AUTO_SET_TITLE", true);
        }
    }

    private int getPriceBgRes(boolean isMark) {
        int resId;
        if (isMark) {
            resId = R.drawable.doc_home_service_price_on;
        } else {
            resId = R.drawable.doc_home_service_price_off;
        }
        return resId;
    }

    private int getPriceColor(boolean isMark) {
        int colorResId;
        if (isMark) {
            colorResId = R.color.text_green_2;
        } else {
            colorResId = R.color.textview_bkg_yellow;
        }
        return getResources().getColor(colorResId);
    }

    private View.OnClickListener getPriceClickListner(boolean isMark, final String tipMessage) {
        return isMark ? null : new ExpectationClickListener(this, tipMessage);
    }

    @Override
    public void onRetryClicked() {
        // This fetches again directly. It skips loadDoctorInfo, which would render the held
        // mDoctorHomeDetail instead of requesting new data.
        loadDoctorDetail();
    }

    /**
     * Maps a service type key to an open check and a log label. A service counts as open when its
     * price is zero or more. "register_apply" is also open when setOfflineClinicPrice found a
     * clinic price of zero or more. An unknown key leaves logName null, so nothing is logged or
     * shown.
     */
    protected void showPayDialog(String serviceType) {
        if (mDoctorDetail == null) {
            return;
        }

        boolean isOpen = false;
        String logName = null;
        switch (serviceType) {
            case "graph":
                isOpen = mDoctorDetail.mGraphService != null && mDoctorDetail.mGraphService.mPrice >= 0;
                logName = "图文咨询";
                break;
            case "inquiry":
                isOpen = mDoctorDetail.mTelephoneService != null && mDoctorDetail.mTelephoneService.mPricePerMin >= 0;
                logName = "电话咨询";
                break;
            case "family_doctor":
                isOpen = mDoctorDetail.mHomeDocService != null && (mDoctorDetail.mHomeDocService.mPrice.weekPrice >= 0 ||
                        mDoctorDetail.mHomeDocService.mPrice.monthPrice >= 0);
                logName = "咨询套餐";
                break;
            case "register_apply":
                isOpen = mDoctorDetail.mAddRegService != null && (mDoctorDetail.mAddRegService.mPrice >= 0 || mOfflineClinicPrice >= 0);
                logName = "预约挂号";
                break;
            case "hospital_guide":
                isOpen = mDoctorDetail.mHospitalService != null && mDoctorDetail.mHospitalService.mPrice >= 0;
                logName = "院后指导";
                break;
            default:
                break;
        }

        // An open service only produces analytics. "hospital_guide" logs a plain event,
        // "register_apply" logs its own event, and the rest log a formatted event. The last two
        // events carry doctor_id.
        if (isOpen) {
            // 统计
            if (!TextUtils.isEmpty(logName)) {
                if (serviceType.equals("hospital_guide")) {
                    CountlyTracker.getInstance(getActivity()).addEvent("院后指导-服务弹框");
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("doctor_id", mDoctorId);
                    if (serviceType.equals("register_apply")) {
                        CountlyTracker.getInstance(getActivity()).addEvent("医生主页_加号购买页", map);
                    } else {
                        CountlyTracker.getInstance(getActivity()).addEvent(String.format("医生主页_%s购买弹窗", logName), map);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(logName)) {
            // For example, "graph" with mPrice -1 shows a toast built from mDoctorName and "图文咨询".
            showToast(String.format("%s医生尚未开通%s服务", mDoctorName, logName));
        }
    }

    @ClickResponder(idStr = "clinic_doc_home_ll_topic_layout")
    void gotoAllDocTopics(View view) {
        if (mDoctorDetail == null || mDoctorDetail.mH5Urls == null) {
            return;
        }

        // Opens the doctor's topic list from "topic_list_url", and only when that URL is
        // non-empty.
        String url = mDoctorHomeDetail.mH5Urls.get("topic_list_url");
        if (!TextUtils.isEmpty(url)) {
            NV.o(this, CommonWebViewActivity.class, "z5", url, "ARG_AUTO_SET_TITLE", true);
        }
    }

    protected GarsavioLoadingFragment getLoadingFragment() {
        // Looks up the loading fragment by R.id.fragment_loading through getFragmentManager.
        // onActivityCreated and loadViews both need it to be present.
        return (GarsavioLoadingFragment) getFragmentManager().findFragmentById(R.id.fragment_loading);
    }

}
