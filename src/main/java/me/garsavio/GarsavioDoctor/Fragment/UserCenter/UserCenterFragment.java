/*
 * Builds the user center screen: account header, VIP badge and button, coin summary, and rows that
 * open other screens. onActivityCreated links the rows to their activities through ActivityLinker
 * and uses boolean resources to show or hide the recharge and update rows. onResume then runs
 * refreshViews, sets the action bar title and navigation button, and requests VIP info when VIP is
 * enabled and the user is logged in. refreshViews sends the coin task request and either shows the
 * logged-out layout or calls showLoginedView, which takes the nickname, portrait and VIP look from
 * the stored User. Logout clears the user and runs refreshViews again.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.GarsavioDoctor.Activities.Account.GarsavioLoginActivity40;
import me.garsavio.GarsavioDoctor.Activities.Account.ModifyPasswordActivity;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.RechargeActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.PinCodeActivity;
import me.garsavio.yuerapp.askdoctor.PatientProfileInfoActivity;
import me.garsavio.yuerapp.usercenter.views.SettingsActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.UserFavorsActivity40;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.VipCardActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Modules.CoinModule.MyTaskActivity;
import me.garsavio.GarsavioDoctor.Modules.CoinModule.CoinTaskInfo;
import me.garsavio.GarsavioDoctor.Modules.CoinModule.CoinTaskOperation;
import me.garsavio.yuerapp.news.newscontent.NewsCommentActivity;
import me.garsavio.GarsavioDoctor.Utility.ActivityLinker;
import me.garsavio.base.date.UpdateChecker;
import me.garsavio.cyutil.os.SystemUtil;
import me.garsavio.model.app.AppConfig;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.request.HttpMethod;

@ContentView(idStr = "fragment_user_center")
public class UserCenterFragment extends CYDoctorNetworkFragment {

    /**
     * Set once in onActivityCreated from SystemUtil.isNoSoftVendor for AppConfig.Vendor; when it
     * is true and the build is not in test mode, onResume sets no softwares navigation button.
     */
    private boolean mForbidSoftwares = false;

    @Override
    protected boolean useDefaultActionBar() {
        // Answers false to the base class hook; the title and navigation button are still set
        // through getGarsavioActionBar in onResume.
        return false;
    }

    @ViewBinding(idStr = "usercenter_iv_photo")
    private me.garsavio.base.image.WebImageView mPhotoView;

    @ViewBinding(idStr = "usercenter_tv_vip_status")
    protected TextView mVipStatus;

    @ViewBinding(idStr = "usercenter_tv_name")
    protected TextView mNameText;

    @ViewBinding(idStr = "user_center_linear_layout_vip")
    protected View mVipLayout;

    @ViewBinding(idStr = "user_center_linear_layout_login")
    protected View mLoginLayout;

    @ViewBinding(idStr = "user_center_linear_layout_logout")
    protected View mLogoutLayout;

    @ViewBinding(idStr = "user_center_vip_how")
    protected TextView mVipHowBtn;

    @ViewBinding(idStr = "user_center_button_logout")
    private View mLogoutButton;

    @ClickResponder(idStr = "usercenter_layout_account")
    private void onAccountLaoutClicked(View view) {
        // mCoinTaskInfo has no initializer, so it is passed to MyTaskActivity under "arg_2" as
        // null until something assigns it.
        NV.o(this, MyTaskActivity.class, "arg_2", mCoinTaskInfo);
    }

    CoinTaskInfo mCoinTaskInfo;

    @ViewBinding(idStr = "coin_usercenter_coin_num")
    TextView mCoinNumView;
    @ViewBinding(idStr = "coin_usercenter_unfinished_task_num")
    TextView mUnfinishedTaskNumView;

    private void refreshCoinLayout() {
        // The result of the coin request goes to CoinInfoCallback, which is given this fragment
        // and its activity; it is sent with sendOperation and no message string.
        CoinInfoCallback coinCallback = new CoinInfoCallback(this, getActivity());
        CoinTaskOperation coinOperation = new CoinTaskOperation(coinCallback);
        getScheduler().sendOperation(coinOperation);
    }

    /**
     * Runs on every resume and after logout. Note that the layout names read opposite to the
     * state: mLoginLayout is the logged-in block and mLogoutLayout is the logged-out one.
     */
    final void refreshViews() {
        refreshCoinLayout();
        me.garsavio.model.account.User user = me.garsavio.model.account.User.getUser(getAppContext());

        boolean loggedIn = user.isLoggedIn();
        if (!loggedIn) {
            mLoginLayout.setVisibility(View.GONE);
            mLogoutLayout.setVisibility(View.VISIBLE);
            mVipLayout.setVisibility(View.GONE);
            mLogoutButton.setVisibility(View.GONE);
        } else {
            mLogoutButton.setVisibility(View.VISIBLE);
            showLoginedView();
        }
        // Looks the logout button up by id and sets it from loggedIn, which matches what the
        // branch above already set.
        findViewById(IdRes.user_center_button_logout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    private String buildCommentReplyUrl() {
        // Example: if mainHost() returns H, the result is H/webapp/received_comments/.
        return String.format("%s/webapp/received_comments/", AppConfig.getInstance(getAppContext()).mainHost());
    }

    @ClickResponder(idStr = "user_center_button_logout")
    protected void logout(View view) {
        // The stored user is cleared first so that refreshViews redraws the screen in the
        // logged-out state.
        me.garsavio.model.account.User.getUser(getAppContext()).logout();
        refreshViews();
    }

    @ClickResponder(idStr = "user_center_text_view_vip_card")
    protected void gotoClickVipCard(View view) {
        String activityUrl = getString(StringRes.register_selection_reg_vipcard);

        // Passes the register_selection_reg_vipcard string to VipCardActivity under the key
        // "c000".
        NV.o(this, VipCardActivity.class, "c000", activityUrl);
    }

    @ClickResponder(idStr = "user_center_text_view_rate")
    protected void gotoRateApp(View view) {
        MarketUtils.openAppInMarket(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each ActivityLinker.c call pairs a row id with an activity class; the comment reply rows
        // also pass the reply URL under "z5" and the news_comment_reply string under "d5".
        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_personal_info,
                PatientProfileInfoActivity.class);

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_comment_reply,
                NewsCommentActivity.class,
                "z5", buildCommentReplyUrl(),
                "d5", getString(StringRes.news_comment_reply));

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_favor, UserFavorsActivity40.class);

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_recharge, RechargeActivity.class);

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_modify_password, ModifyPasswordActivity.class);

        // The second comment reply row and the second favor row use the same targets and extras as
        // the first pair, so a change to one pair belongs in the other as well.
        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_comment_reply_2,
                NewsCommentActivity.class,
                "z5", buildCommentReplyUrl(),
                "d5", getString(StringRes.news_comment_reply));

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_favor_2, UserFavorsActivity40.class);

        // The login and register buttons use the cr variant with a 0 argument; the login button
        // also passes false under "j8".
        ActivityLinker.cr(getActivity(),
                IdRes.user_center_linear_layout_login_button,
                0,
                GarsavioLoginActivity40.class,
                "j8", false);

        ActivityLinker.cr(getActivity(),
                IdRes.user_center_linear_layout_register_button,
                0,
                RegisterSelectionActivity.class);

        ActivityLinker.c(getActivity(), IdRes.user_center_text_view_setting, SettingsActivity.class);

        // Computed here, before the first onResume reads it.
        mForbidSoftwares = SystemUtil.isNoSoftVendor(getAppContext(), AppConfig.Vendor);

        // needShowRechare returns true only when all three payment flags are off, and in that case
        // the recharge row and its separator are hidden; if any one flag is on, both are shown.
        if (needShowRechare()) {
            findViewById(IdRes.user_center_text_view_recharge).setVisibility(View.GONE);
            findViewById(IdRes.user_center_view_recharge_separator).setVisibility(View.GONE);
        } else {
            findViewById(IdRes.user_center_text_view_recharge).setVisibility(View.VISIBLE);
            findViewById(IdRes.user_center_view_recharge_separator).setVisibility(View.VISIBLE);
        }

        // The enable_manual_update resource decides whether the update row and its divider appear;
        // checkUpdate handles clicks on that row.
        if (getResources().getBoolean(BoolResources.enable_manual_update)) {
            findViewById(IdRes.user_center_view_update_divider).setVisibility(View.VISIBLE);
            findViewById(IdRes.user_center_text_view_update).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdRes.user_center_view_update_divider).setVisibility(View.GONE);
            findViewById(IdRes.user_center_text_view_update).setVisibility(View.GONE);
        }
    }

    @ClickResponder(idStr = "user_center_text_view_update")
    protected void checkUpdate(View view) {
        UpdateChecker.searchUpdate(this, true, true);
    }

    protected boolean needShowRechare() {
        // Example: show_phone_card_pay false, show_alipay false and show_unionpay true give false,
        // so the recharge row stays visible.
        return !getResources().getBoolean(BoolResources.show_phone_card_pay)
                && !getResources().getBoolean(BoolResources.show_alipay)
                && !getResources().getBoolean(BoolResources.show_unionpay);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Gives the photo view icon_default_user_photo as its default resource right after the
        // base class has initialized the root view.
        mPhotoView.setDefaultResourceId(DrawableRes.icon_default_user_photo);
    }

    @ClickResponder(idStr = "user_center_text_view_password")
    public void onClickPinCode(View view) {
        NV.o(getActivity(), PinCodeActivity.class);
    }

    @ClickResponder(idStr = "user_center_text_view_feedback_phone")
    protected void onFeedbackPhoneClicked(View view) {
    	// Dials the feedback phone number held in DailyRequestManager's local data.
    	MarketUtils.makeCall(getActivity(), DailyRequestManager.getInstance().getLocalData().getFeedbackPhone());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();

        // The title depends only on isVipEnabled.
        getGarsavioActionBar().setTitle(GarsavioApp.getInstance().isVipEnabled() ? "会员中心" : "用户中心");

        // The on_test resource takes priority: in test builds the navigation button gets
        // TestSettingsClickListener; otherwise the softwares button is set up and shown only when
        // mForbidSoftwares is false.
        if (getAppContext().getResources().getBoolean(BoolResources.on_test) == true) {
            getGarsavioActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40, "测试设置",
                    new TestSettingsClickListener(this));
            getGarsavioActionBar().showNaviBtn(true);
        } else {
            if (!mForbidSoftwares) {
                getGarsavioActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40,
                        getString(StringRes.softwares),
                        new SoftwaresClickListener(this));
                getGarsavioActionBar().showNaviBtn(true);
            }
        }

        // VIP info is requested only after refreshViews has drawn the header from the stored user,
        // and only when VIP is enabled and the user is logged in.
        if (GarsavioApp.getInstance().isVipEnabled()
                && me.garsavio.model.account.User.getUser(getActivity()).isLoggedIn()) {
            updateVipStatus();
        }
    }

    protected void showLoginedView() {
        me.garsavio.model.account.User user = me.garsavio.model.account.User.getUser(getAppContext());

        mLoginLayout.setVisibility(View.VISIBLE);
        mLogoutLayout.setVisibility(View.GONE);
        mVipLayout.setVisibility(View.VISIBLE);

        String nickname;
        // Stays true only for account types other than 1 and 2, and is then passed on to
        // showVipView.
        boolean isDefaultNickname = true;
        // account type 1: Sina Weibo login, 2: QQ login
        if (user.getAccountType() == 1) {
            if (!TextUtils.isEmpty(user.getNickname())) {
                nickname = user.getNickname();
            } else {
                nickname = getText(StringRes.logged_in_by_sina).toString();
            }
            isDefaultNickname = false;
        } else if (user.getAccountType() == 2) {
            if (!TextUtils.isEmpty(user.getNickname())) {
                nickname = user.getNickname();
            } else {
                nickname = getText(StringRes.logged_in_by_qq).toString();
            }
            isDefaultNickname = false;
        } else {
            // Other account types use the stored nickname as it is, and it may be empty.
            nickname = user.getNickname();
        }

        mNameText.setText(nickname);
        // The hint is cleared only when a nickname is present, so an empty name leaves the
        // existing hint in place.
        if (!TextUtils.isEmpty(nickname)) {
            mNameText.setHint("");
        }

        // An empty portrait URL falls back to the default user photo resource.
        if (!TextUtils.isEmpty(user.getPortraitUrl())) {
            mPhotoView.setImageURL(user.getPortraitUrl(), getActivity());
        } else {
            mPhotoView.setImageResource(DrawableRes.icon_default_user_photo);
        }

        // With VIP disabled, both VIP views are hidden; otherwise isVip chooses between the VIP
        // badge and showNotVipView.
        if (!GarsavioApp.getInstance().isVipEnabled()) {
            mVipHowBtn.setVisibility(View.GONE);
            mVipStatus.setVisibility(View.GONE);
        } else {
            if (user.isVip()) {
                showVipView(user, isDefaultNickname);
            } else {
                showNotVipView(user);
            }
        }
    }

    @Deprecated
    private void showPhoneNumIfBinded(me.garsavio.model.account.User user, boolean nicknameAlreadySet) {
    }

    @Deprecated
    private void showPrivilegesOrBindView(me.garsavio.model.account.User user, boolean setNickname) {
        // Its parameters are not used: it only sets the privileges text and attaches
        // MyPrivilegesClickListener.
        mVipHowBtn.setText(StringRes.usercenter_vip_my_privileges);
        mVipHowBtn.setOnClickListener(new MyPrivilegesClickListener(this));
    }

    private void showVipView(me.garsavio.model.account.User user, boolean setNickname) {
        // Order matters here: the privileges text is set first so that a non-empty
        // getVipButtonText from the user can replace it below.
        showPrivilegesOrBindView(user, setNickname);
        mVipStatus.setVisibility(View.VISIBLE);
        mVipStatus.setBackgroundResource(DrawableRes.badge_red);
        mVipStatus.setText(StringRes.usercenter_vip);
        mVipStatus.setTextColor(getResources().getColor(ColorRes.text_white));

        if (!TextUtils.isEmpty(user.getVipButtonText())) {
            mVipHowBtn.setText(user.getVipButtonText());
        }
    }

    private void showNotVipView(me.garsavio.model.account.User user) {
        mVipStatus.setVisibility(View.VISIBLE);
        mVipHowBtn.setVisibility(View.VISIBLE);

        // The double negative reads like this: a user who is not VIP and not marked isNotVip gets
        // the usercenter_vip_expire text on a yellow badge with the renew button text, while a
        // user marked isNotVip gets the gray badge with the how-to text.
        if (!user.isNotVip()) {
            mVipHowBtn.setText(StringRes.usercenter_vip_goto_renew);
            mVipStatus.setText(StringRes.usercenter_vip_expire);
            mVipStatus.setTextColor(getResources().getColor(ColorRes.text_white));
            mVipStatus.setBackgroundResource(DrawableRes.badge_yellow);
        } else {
            mVipHowBtn.setText(StringRes.usercenter_vip_tip_how);
            mVipStatus.setText(StringRes.usercenter_not_vip);
            mVipStatus.setTextColor(getResources().getColor(ColorRes.text_black));
            mVipStatus.setBackgroundResource(DrawableRes.button_bkg_light_gray_pressed);
        }

        // The same VipHowClickListener is attached in both branches.
        mVipHowBtn.setOnClickListener(new VipHowClickListener(this));
    }

    protected void updateVipStatus() {
        // Sends a GET to /api/vip/info/ with an empty string array, parses the reply into VipInfo
        // and hands it to VipInfoCallback with this fragment and the Application; getActivity()
        // must be non-null, which holds when this is called from onResume.
        new ObjectRequest("/api/vip/info/", me.garsavio.model.payment.VipInfo.class, new String[0],
                HttpMethod.GET, new VipInfoCallback(this, getActivity().getApplication()))
                .sendOperation(getScheduler());
    }
}
