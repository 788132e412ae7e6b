/*
 * Shows the user-center tab: profile header, order-status entries with badges, and entry points to
 * the account's other screens. The profile comes from UserProfileRequest through BaseFragment's
 * init-request flow. onInitResponse stores it in UserSession, and refreshViews redraws every view
 * from that session. refreshViews also runs on the main thread for each YuerTipHolder event posted
 * on EventBus, between the registration in onCreate and the unregistration in onDestroy. Order
 * badges come from OrderHintRequest, fetched at most once per two minutes on resume. Most click
 * handlers run only after checkLogin passes. Loading and failure screens appear only while no
 * cached session exists.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.image.WebImageView;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.widget.widget.RedTipTextView;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.askdoctor.InquiryRecordActivity;
import me.garsavio.yuerapp.circle.views.CircleDarenActivity;
import me.garsavio.yuerapp.circle.views.CircleHotTagsActivity;
import me.garsavio.yuerapp.draftsfolder.views.DraftsListActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.global.config.ContactUsConfig;
import me.garsavio.yuerapp.mall.views.MallOrdersListActivity;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.SuggestionActivity;
import me.garsavio.yuerapp.usercenter.model.OrderHints;
import me.garsavio.yuerapp.usercenter.model.OrderStatusEntry;
import me.garsavio.yuerapp.usercenter.model.UserProfileResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.OrderHintRequest;
import me.garsavio.yuerapp.usercenter.request.UserProfileRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.layout_usercenter)
public class TabUserCenterFragment extends BaseFragment<UserProfileResponse> {
    private static final String TAG = TabUserCenterFragment.class.getSimpleName();

    /**
     * Holds the bottom dialog made by initPopuWindow; it is replaced on each call.
     */
    private AlertDialog dialog;
    G7BaseAdapter mAdapter;
    /**
     * Capacity five matches the five entries added by initOrderStatsListData; showBadges addresses
     * them by position 0 to 4.
     */
    List<OrderStatusEntry> mOrderStatusData = new ArrayList<>(5);

    @ViewBinding(id = R.id.user_drawer_portrait_wiv)
    public WebImageView mPortraitView;
    @ViewBinding(id = R.id.user_center_nickname)
    public TextView mNickNameView;
    @ViewBinding(id = R.id.user_center_baby_status)
    public TextView mBabyStatus;
    @ViewBinding(id = R.id.user_center_topics_textview)
    public RedTipTextView mTopics;
    @ViewBinding(id = R.id.user_center_msg_iv)
    public RedTipTextView mMessage;
    @ViewBinding(id = R.id.user_info_container)
    public RelativeLayout userInfoContainer;

    @ViewBinding(id = R.id.usercenter_login_btn)
    public TextView usercenter_login_btn;
    @ViewBinding(id = R.id.income_ll)
    public View mSoldLayout;
    @ViewBinding(id = R.id.service_order_ll)
    public View mSoldOrders;
    @ViewBinding(id = R.id.income_ll)
    public View mIncome;
    @ViewBinding(id = R.id.income_num)
    public TextView mIncomeNum;

    @ViewBinding(id = R.id.contact_us_ll)
    public RelativeLayout contactUsContainer;

    public static final String USER_STATUS_TEXTS[] = new String[]{"育儿", "备孕"};
    public static final int MESSAGE_TYPE_PUBLIC = 0;
    public static final int MESSAGE_TYPE_DOCTOR = 1;

    /**
     * Set by refreshViews to true when UserSession has no instance. The three loading overrides
     * read it to decide whether BaseFragment may show its loading or failure UI.
     */
    private boolean forceReload;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration must happen before the views exist so a tip event posted early still
        // reaches refreshViews. The matching unregister in onDestroy stops events reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        initOrderStatsListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @ClickResponder(id = R.id.service_order_ll)
    protected void onSoldOrdersClicked(View view) {
        if (checkLogin()) {
            // The "order_buy_type" extra set to "sell" is what sets this screen apart from a
            // buyer's order list.
            new IntentEx(getActivity(), UserOrdersActivity.class).putKeyValueExtras("order_buy_type", "sell").startActivity(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the views from the cached UserSession before the profile request returns; with no
        // session the request that follows shows its loading screen.
        refreshViews(null);
        // Fetches with no time check and saves the current time as the last-update time. The
        // onResume that follows on first display then sees less than two minutes elapsed and skips
        // a second fetch.
        updateOrderListStatus(false);
        User user = User.getUser(getActivity().getApplicationContext());
        if (!user.isLoggedIn()) {
            userInfoContainer.setVisibility(View.GONE);
            usercenter_login_btn.setVisibility(View.VISIBLE);
        }
    }

    @ClickResponder(id = R.id.usercenter_login_btn)
    protected void onLoginClicked(View view) {
        new IntentEx(getActivity(), YuerLoginActivity.class).startActivity(getActivity());
    }

    /**
     * Entries are added in a fixed order: to pay, to accept, to confirm, to review, refund, with
     * ids 1 to 5. showBadges depends on that order. This runs once from onCreate; a second call
     * would append another five entries after the first.
     */
    private void initOrderStatsListData() {
        mAdapter = new G7BaseAdapter(getActivity());
        mAdapter.setHolderForObject(OrderStatusEntry.class, OrderStatusViewHolder.class);
        int i = R.drawable.icon_need_to_pay;
        OrderStatusEntry needToPay = new OrderStatusEntry(i, "待支付", 1);
        mOrderStatusData.add(needToPay);

        i = R.drawable.icon_need_to_order;
        OrderStatusEntry needToOrder = new OrderStatusEntry(i, "待接单", 2);
        mOrderStatusData.add(needToOrder);

        i = R.drawable.icon_need_to_confirm;
        OrderStatusEntry needToConfirm = new OrderStatusEntry(i, "待确认", 3);
        mOrderStatusData.add(needToConfirm);

        i = R.drawable.icon_need_to_evaluate;
        OrderStatusEntry needToEvaluate = new OrderStatusEntry(i, "待评价", 4);
        mOrderStatusData.add(needToEvaluate);

        i = R.drawable.icon_refund;
        OrderStatusEntry refund = new OrderStatusEntry(i, "退款", 5);
        mOrderStatusData.add(refund);

        mAdapter.addAllItems(mOrderStatusData);
    }

    private void initPopuWindow(View parent) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        // The dialog is shown before its window content is set because AlertDialog installs its
        // own content when shown, which would replace a view set earlier.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(parent);
        // 位置、动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(android.R.style.Animation_Dialog);

        // A touch outside the window dismisses it.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Every entry's count is written; the red dot shows only for positive counts.
     */
    final void showBadges(OrderHints orderStatusInfo) {
        // Each entry's red dot and badge are set from the buyHint counts. Example: paying = 3
        // gives entry 0 a red dot and badge 3; paying = 0 writes badge 0 and hides the dot. The
        // entries are changed in place, so notifyDataSetChanged at the end is what makes the list
        // redraw.
        mOrderStatusData.get(0).showRedDot = orderStatusInfo.buyHint.paying > 0;
        mOrderStatusData.get(0).badgeText = orderStatusInfo.buyHint.paying;
        mOrderStatusData.get(1).showRedDot = orderStatusInfo.buyHint.receiving > 0;
        mOrderStatusData.get(1).badgeText = orderStatusInfo.buyHint.receiving;
        mOrderStatusData.get(2).showRedDot = orderStatusInfo.buyHint.confirming > 0;
        mOrderStatusData.get(2).badgeText = orderStatusInfo.buyHint.confirming;
        mOrderStatusData.get(3).showRedDot = orderStatusInfo.buyHint.reviewing > 0;
        mOrderStatusData.get(3).badgeText = orderStatusInfo.buyHint.reviewing;
        mOrderStatusData.get(4).showRedDot = orderStatusInfo.buyHint.refunding > 0;
        mOrderStatusData.get(4).badgeText = orderStatusInfo.buyHint.refunding;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Delegates to User.checkLogin with the activity; a false result stops every gated handler
     * before it starts an activity.
     */
    private boolean checkLogin() {
        User user = User.getUser(getActivity().getApplicationContext());
        return user.checkLogin(getActivity());
    }

    @ClickResponder(id = R.id.inquiry_record_ll)
    public void onClickInquiry(View v){
        if (checkLogin()) {
            NV.o(getActivity(), InquiryRecordActivity.class);
        }
    }

    @ClickResponder(id = R.id.drafts_folder_ll)
    protected void onClickDraftsFolder(View view) {
        if (checkLogin()) {
            new IntentEx(getActivity(), DraftsListActivity.class).startActivity(getActivity());
        }
    }

    @ClickResponder(id = R.id.suggest_tv_ll)
    protected void onClickRecommend(View view) {
        // The usage event is recorded and the page opens without a login check, unlike the gated
        // handlers nearby.
        UsageInfoUploadService.recordUsageInfo("Individual_center", "feedback_page", "click");
        NV.o(getActivity(), SuggestionActivity.class);
    }

    @ClickResponder(id = R.id.setting_and_help_ll)
    protected void onClickSetting(View view) {
        if (checkLogin()) {
            UsageInfoUploadService.recordUsageInfo("Individual_center", "set_help_page", "click");
            NV.o(getActivity(), SettingHelpActivity.class);
        }
    }

    @ClickResponder(id = R.id.user_center_user_profile)
    protected void onClickUserInfoEditor(View view) {
        if (checkLogin()) {
            UserSession us = UserSession.getInstance(getActivity());
            // The user's own id and nickname go in as service-provider extras, so the provider
            // page opens on this account.
            new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                    .putKeyValueExtras("service_provider_id", us.userId)
                    .putKeyValueExtras("service_provider_name", us.nickname)
                    .startActivity(getActivity());
        }
    }


    @ClickResponder(id = R.id.user_collection_ll)
    protected void onClickCollection(View view) {
        if (checkLogin()) {
            new IntentEx(getActivity(), UserCenterCollectionActivity.class).startActivity(getActivity());
        }
    }

    @ClickResponder(id = R.id.user_topics_ll)
    protected void onclickTopics(View view) {
        if (checkLogin()) {
            // The fixed notification id is cleared together with the topic flag. The cleared flag
            // is saved through updateUserProfile so the next refreshViews does not turn the topic
            // dot back on.
            SystemUtils.cancleNotification(getActivity(), 49837141);
            UserSession user = UserSession.getInstance(getActivity());
            if (user.hasTopicNotice) {
                mTopics.setTipVisibility(0);
                user.hasTopicNotice = false;
                UserSession.updateUserProfile(getActivity(), user);
            }
            new IntentEx(getActivity(), UserCenterTopicsActivity.class).startActivity(getActivity());
        }
    }

    @ClickResponder(id = R.id.user_center_msg_iv)
    protected void onClickMsgImageView(View view) {
        if (checkLogin()) {
            // The message tip is hidden on every click, but the session is written only when
            // hasPublicNotice was set, which avoids a needless save.
            SystemUtils.cancleNotification(getActivity(), 49837140);
            UserSession user = UserSession.getInstance(getActivity());
            mMessage.setTipVisibility(0);
            if (user.hasPublicNotice) {
                user.hasPublicNotice = false;
                UserSession.updateUserProfile(getActivity(), user);
            }
            new IntentEx(getActivity(), UserCenterMessageActivity.class).startActivity(getActivity());
        }
    }

    @Override
    protected ApiRequest<UserProfileResponse> getInitRequest() {
        return new UserProfileRequest();
    }

    @ClickResponder(id = R.id.user_follows_ll)
    public void onClickMyFollowed(View view) {
        if (checkLogin()) {
            new IntentEx(getAppContext(), CircleDarenActivity.class).putKeyValueExtras("is_daren", false).startActivity(getActivity());
        }
    }

    public void onClickCommunity(View view) {
        if (checkLogin()) {
            new IntentEx(getActivity(), CircleHotTagsActivity.class).putKeyValueExtras("arg_is_mine", true).startActivity(getActivity());
        }
    }

    @ClickResponder(id = R.id.mall_order_ll)
    protected void onMallOrdersClicked(View view) {
        new IntentEx(getActivity(), MallOrdersListActivity.class).startActivity(getActivity());
    }

    @ClickResponder(id = R.id.income_ll)
    protected void onIncomeClicked(View view) {
        if (checkLogin()) {
            new IntentEx(getActivity(), UserIncomeActivity.class).startActivity(getActivity());
        }
    }

    @ClickResponder(id = R.id.contact_us_ll)
    protected void onContactUsClicked(View view) {
        // If the config can't be loaded or has an empty phone number, nothing happens.
        // refreshViews hides this row in the same case, so the early return covers a click that
        // arrives before that refresh.
        if (ContactUsConfig.loadFromFile(getActivity()) == null || TextUtils.isEmpty(ContactUsConfig.getInstance(getActivity()).phoneNumber)){
            return;
        }
        showCallDlg(ContactUsConfig.getInstance(getActivity()).phoneNumber);
    }

    private void showCallDlg(final String phone) {
        // The dialog's title is the phone number and it has two buttons; CallPhoneClickListener
        // receives the number to act on the button clicked. An outside touch does not dismiss it.
        CyAlertDialog dialog = new CyAlertDialog(getActivity()).setTitle(phone).setButtons("呼叫", "取消");
        dialog.setOnButtonClickListener(new CallPhoneClickListener(this, phone));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onInitResponse(UserProfileResponse resp) {
        super.onInitResponse(resp);
        // The response is saved to UserSession before refreshViews, because refreshViews reads
        // only from the session and would otherwise show the old profile.
        UserSession.updateUserProfile(getActivity(), resp.data);
        refreshViews(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshViews(YuerTipHolder tipHolder) {
        UserSession user = UserSession.getInstance(getActivity());
        // A null session means nothing is cached, so the loading and failure UI must be allowed
        // for the request in progress.
        forceReload = user == null;
        User user_ = User.getUser(getActivity().getApplicationContext());
        if (!user_.isLoggedIn()) {
            userInfoContainer.setVisibility(View.GONE);
            usercenter_login_btn.setVisibility(View.VISIBLE);
        } else {
            userInfoContainer.setVisibility(View.VISIBLE);
            usercenter_login_btn.setVisibility(View.GONE);
        }

        if (user != null) {
            mNickNameView.setText(user.nickname);
            if (user.getUserStatus() == UserStatus.PREGNANT) {
                // Both branches print babyBirthday. Only the label changes, to due date for
                // PREGNANT and to baby's birthday otherwise.
                mBabyStatus.setText(String.format(Locale.CHINA, "预产期: %s", user.babyBirthday));
            } else {
                mBabyStatus.setText(String.format(Locale.CHINA, "宝宝生日: %s", user.babyBirthday));
            }
            mPortraitView.setDefaultResourceId(R.drawable.icon_default_user_photo);

            if (user.hasTopicNotice) {
                mTopics.setTipVisibility(1);
                mTopics.setTipLocation(0);
            } else {
                mTopics.setTipVisibility(0);
            }

            // The message tip is only turned on here. It is turned off in onClickMsgImageView.
            if (user.hasPublicNotice) {
                mMessage.setTipVisibility(1);
                mMessage.setTipLocation(0);
                mMessage.setNearContent(true);
            }

            String nickName = user.nickname;

            // An empty or null nickname shows the no-nickname string resource instead of a blank
            // label.
            if (TextUtils.isEmpty(nickName)) {
                nickName = getActivity().getString(R.string.usercenter_no_nickname);
            }

            mNickNameView.setText(nickName);

            if (!TextUtils.isEmpty(user.portrait)) {
                mPortraitView.setImageURL(user.portrait, getActivity());
            } else {
                mPortraitView.setImageResource(R.drawable.icon_default_user_photo);
            }

            // Only proficient users see the income row, with income turned to text by string
            // concatenation.
            if (user.isProficientUser) {
                mSoldLayout.setVisibility(View.VISIBLE);
                mIncomeNum.setText(user.income + "");
            } else {
                mSoldLayout.setVisibility(View.GONE);
            }

            // 设置回复电话
            if (ContactUsConfig.loadFromFile(getActivity()) == null || TextUtils.isEmpty(ContactUsConfig.getInstance(getActivity()).phoneNumber)) {
                contactUsContainer.setVisibility(View.GONE);
            } else {
                contactUsContainer.setVisibility(View.VISIBLE);
            }
        }

        // Runs whether or not a session exists. A build with the on_test flag set shows the
        // test-server row and attaches its listener on every refresh.
        if (getActivity().getResources().getBoolean(R.bool.on_test)) {
            getCachedContentView().findViewById(R.id.main_menu_test_server_ll).setVisibility(View.VISIBLE);
            getCachedContentView().findViewById(R.id.main_menu_test_server).setOnClickListener(new TestSettingsOpenClickListener(this));
        }
    }

    @Override
    protected void removeLoading() {
        // With a cached session, the profile reload runs silently. The loading screen is neither
        // shown nor removed, and a failed reload leaves the cached views in place.
        if (forceReload) {
            super.removeLoading();
        }
    }

    @Override
    protected void showLoading() {
        if (forceReload) {
            super.showLoading();
        }
    }

    @Override
    protected void showInitLoadingFailed(String message) {
        if (forceReload) {
            super.showInitLoadingFailed(message);
        }
    }

    private void fetchOrderInfo() {
        // The result and any error go to listeners that hold this fragment. send also receives the
        // fragment as its second argument.
        new OrderHintRequest().setListener(new BadgesResponseListener(this))
                .setErrorListener(new UserCenterErrorListener(this)).send(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2305:
                // For this request code, order data and profile are refetched with no time check.
                updateOrderListStatus(false);
                break;
        }
    }

    private void updateOrderListStatus(boolean isNeedCheckTime) {
        // The stored time is the millisecond string written by this method. An empty value reads
        // as 0, so the first timed check always fetches. Example: last update 100000 ms and now
        // 190000 ms gives 90000 < 120000, so nothing happens; at 220000 ms it fetches. The time is
        // saved before the requests go out, so a failed fetch still blocks retries for two
        // minutes. Each path also calls loadingInitData, so the profile reloads along with the
        // badges.
        final long updateTime = 120 * 1000;// 2 min
        String mLastUpdateOrderTimeStr = PreferenceStore.getLastUpdateOrderStatusTime(getActivity());
        long mLastUpdateOrderTime = !TextUtils.isEmpty(mLastUpdateOrderTimeStr) ?
                Long.parseLong(mLastUpdateOrderTimeStr) : 0;
        if (isNeedCheckTime) {
            if ((System.currentTimeMillis() - mLastUpdateOrderTime >= updateTime)) {
                PreferenceStore.saveLastUpdateOrderStatusTime(getActivity(), System.currentTimeMillis() + "");
                fetchOrderInfo();
                loadingInitData();
            }
        } else {
            PreferenceStore.saveLastUpdateOrderStatusTime(getActivity(), System.currentTimeMillis() + "");
            fetchOrderInfo();
            loadingInitData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the tab goes through the two-minute throttle, rather than refetching
        // each time.
        updateOrderListStatus(true);
    }
}
