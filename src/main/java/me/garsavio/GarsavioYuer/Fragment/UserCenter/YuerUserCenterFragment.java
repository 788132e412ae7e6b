/*
 * Drives the user center screen. onResume sets the title, syncs the doctor-push checkbox with the
 * device PushSettings and calls refreshViews. refreshViews shows either the logged-out or the
 * logged-in layout from the current User, and sends a VIP info request when VIP is enabled and the
 * user is logged in. Click handlers bound through @ClickResponder mostly open activities with
 * NV.o. Logout clears the user and redraws at once. The push toggle asks for confirmation before
 * turning pushes off but turns them on directly. A "yuer_problem_history_action" broadcast shows
 * or hides the problem-history badge.
 */
package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.RechargeActivity;
import me.garsavio.yuerapp.askdoctor.PatientProfileInfoActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.UserFavorsActivity40;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Modules.AddReg.AddRegListActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.Modules.CoinModule.MyTaskActivity;
import me.garsavio.GarsavioDoctor.Modules.CoinModule.CoinTaskInfo;
import me.garsavio.model.local.PushSettings;
import me.garsavio.model.f.request.UserPushInfoRequest;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioYuer.Activities.BBS.MyBBSPostActivity;
import me.garsavio.GarsavioYuer.Activities.UserCenter.MyPersonalDoctorActivity;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioYuer.Activities.UserCenter.YuerRegisterSelectionActivity;
import me.garsavio.GarsavioYuer.Activities.UserCenter.YuerUserCenterFakeActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.request.HttpMethod;

@ContentView(id = R.layout.fragment_yuer_user_center)
public class YuerUserCenterFragment extends CYDoctorNetworkFragment {
    @ViewBinding(id = R.id.settings_checked_text_view_doctor_push)
    private CheckedTextView mDoctorPush;
    @ViewBinding(id = R.id.logout_linearlayout_user_center)
    private LinearLayout mLogoutView;
    @ViewBinding(id = R.id.loggedin_layout_problemhis_badge_iv)
    private ImageView mProblemHistoryBadgeView;
    @ViewBinding(id = R.id.loggedin_linearlayout_user_center)
    private LinearLayout mLoggedinView;
    @ViewBinding(id = R.id.usercenter_iv_photo)
    private me.garsavio.base.image.WebImageView mPhotoView;
    @ViewBinding(id = R.id.usercenter_tv_name)
    private TextView mUsername;
    @ViewBinding(id = R.id.user_center_vip_how)
    protected TextView mVipHowBtn;
    @ViewBinding(id = R.id.usercenter_tv_vip_status)
    protected TextView mVipStatus;
    @ViewBinding(id = R.id.version_tv_usercenter_yuer)
    private TextView versionView;

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    /**
     * This is the only place the checkbox state is set, so it shows the device setting, not the
     * outcome of a pending request.
     */
    final void refreshPushInfoView(PushSettings setting) {
        mDoctorPush.setChecked(setting.getIsRevDocPush());
    }

    @BroadcastResponder(action = "yuer_problem_history_action")
    private void setBadge(Context context, Intent intent) {
        // A missing extra counts as false. The badge then becomes GONE, so it takes no space in
        // the layout.
        boolean showBadge = intent.getBooleanExtra("yuer_problem_history_key", false);
        this.mProblemHistoryBadgeView.setVisibility(showBadge ? View.VISIBLE : View.GONE);
    }

    /**
     * Both VIP views are made visible first. When isNotVip() is false the user is shown as
     * expired, with renew text and a yellow badge with white text. Otherwise the not-VIP text and
     * a light gray badge with black text are shown.
     */
    private void showNotVipView(me.garsavio.model.account.User user) {
        this.mVipStatus.setVisibility(View.VISIBLE);
        this.mVipHowBtn.setVisibility(View.VISIBLE);
        if (!user.isNotVip()) {
            this.mVipHowBtn.setText(R.string.usercenter_vip_goto_renew);
            this.mVipStatus.setText(R.string.usercenter_vip_expire);
            this.mVipStatus.setTextColor(getResources().getColor(R.color.text_white));
            this.mVipStatus.setBackgroundResource(R.drawable.badge_yellow);
        } else {
            this.mVipHowBtn.setText(R.string.usercenter_vip_tip_how);
            this.mVipStatus.setText(R.string.usercenter_not_vip);
            this.mVipStatus.setTextColor(getResources().getColor(R.color.text_black));
            this.mVipStatus.setBackgroundResource(R.drawable.button_bkg_light_gray_pressed);
        }
        this.mVipHowBtn.setOnClickListener(new VipIntroClickListener(this));
    }

    /**
     * The button is relabelled as "my privileges" and given the privileges listener, replacing any
     * intro listener set by showNotVipView.
     */
    private void showPrivilegesOrBindView(me.garsavio.model.account.User user, boolean isNativeAccount) {
        this.mVipHowBtn.setText(R.string.usercenter_vip_my_privileges);
        this.mVipHowBtn.setOnClickListener(new VipPrivilegesClickListener(this));
    }

    /**
     * The server-supplied button text, when non-empty, overrides the privileges label set just
     * before. The red badge marks an active VIP.
     */
    private void showVipView(me.garsavio.model.account.User user, boolean isNativeAccount) {
        showPrivilegesOrBindView(user, isNativeAccount);
        this.mVipStatus.setVisibility(View.VISIBLE);
        this.mVipStatus.setBackgroundResource(R.drawable.badge_red);
        this.mVipStatus.setText(R.string.usercenter_vip);
        this.mVipStatus.setTextColor(getResources().getColor(R.color.text_white));
        if (!TextUtils.isEmpty(user.getVipButtonText()))
            this.mVipHowBtn.setText(user.getVipButtonText());
    }

    @ClickResponder(id = 2131363334)
    protected void gotoRegister(View view) {
        NV.o(getActivity(), YuerRegisterSelectionActivity.class);
    }

    @ClickResponder(idStr = "usercenter_layout_account")
    private void onAccountLaoutClicked(View view) {
        // An empty CoinTaskInfo (no tasks, zero coins) is passed to MyTaskActivity under the key
        // "arg_2".
        CoinTaskInfo coinTaskInfo = new CoinTaskInfo();
        coinTaskInfo.tasks = new ArrayList<>();
        coinTaskInfo.totalCoin = 0;
        NV.o(this, MyTaskActivity.class, new Object[] { "arg_2",coinTaskInfo });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The version text is set after super.initView, once the bound views are available.
        versionView.setText(VersionInfo.getVendoredAppVersion());
    }

    @ClickResponder(id = 2131363309)
    protected void onClickAccount(View view) {
        NV.o(getActivity(), RechargeActivity.class);
    }

    /**
     * Two view ids share this handler, and both open the favorites screen.
     */
    @ClickResponder(id = { 2131363314, 2131363332 })
    protected void onClickCollection(View view) {
        NV.o(getActivity(), UserFavorsActivity40.class);
    }

    @ClickResponder(id = 2131363310)
    protected void onClickHistory(View view) {
        NV.o(getActivity(), ProblemHistoryTabActivity.class);
    }

    @ClickResponder(id = 2131363313)
    protected void onClickMyCircle(View view) {
        NV.o(getActivity(), MyBBSPostActivity.class);
    }

    @ClickResponder(id = 2131363316)
    protected void onClickMyPersonalDoc(View view) {
        NV.o(this, MyPersonalDoctorActivity.class);
    }

    @ClickResponder(id = 2131363315)
    protected void onClickMyReserved(View view) {
        NV.o(getActivity(), AddRegListActivity.class);
    }

    @ClickResponder(id = 2131363312)
    protected void onClickPersonalInfo(View view) {
        NV.o(getActivity(), PatientProfileInfoActivity.class);
    }

    /**
     * Two view ids share this handler, and both open YuerUserCenterFakeActivity.
     */
    @ClickResponder(id = { 2131363333, 2131363317 })
    protected void onClickSwitchMode(View view) {
        NV.o(getActivity(), YuerUserCenterFakeActivity.class);
    }

    @ClickResponder(id = 2131363318)
    protected void onClickYuerLogout(View view) {
        me.garsavio.model.account.User.getUser(getAppContext()).logout();
        // Redrawing right after logout swaps in the logged-out layout without waiting for
        // onResume.
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title, push checkbox and account views are refreshed on every resume, so changes made in
        // activities opened from here show on return.
        getGarsavioActionBar().setTitle(R.string.user_center_yuer);
        refreshPushInfoView(PushSettings.getDeviceSetting(getActivity().getApplicationContext()));
        refreshViews();
    }

    public void refreshViews() {
        me.garsavio.model.account.User user = me.garsavio.model.account.User.getUser(getAppContext());
        // VIP info is requested only when the feature is enabled and the user is logged in. The
        // request is only sent here; the views below are drawn from the current me.garsavio.model.account.User state.
        if ((GarsavioApp.getInstance().isVipEnabled()) && (me.garsavio.model.account.User.getUser(getActivity()).isLoggedIn()))
            updateVipStatus();
        // The layouts are exclusive: exactly one of the logged-out and logged-in containers is
        // visible after this branch.
        if (!user.isLoggedIn()) {
            this.mLogoutView.setVisibility(View.VISIBLE);
            this.mLoggedinView.setVisibility(View.GONE);
        } else {
            this.mLogoutView.setVisibility(View.GONE);
            this.mLoggedinView.setVisibility(View.VISIBLE);
            showLoggedInfo();
        }
    }

    public void showLoggedInfo() {
        me.garsavio.model.account.User userManager = me.garsavio.model.account.User.getUser(getAppContext());
        String displayName = null;
        boolean isNativeAccount = true;
        // Account type 1 falls back to the logged_in_by_sina text and type 2 to logged_in_by_qq
        // when the nickname is empty. Any other type shows the nickname as is. For example, type 2
        // with an empty nickname shows the logged_in_by_qq string. Types 1 and 2 also clear
        // isNativeAccount.
        if (userManager.getAccountType() == 1) {
            if (TextUtils.isEmpty(userManager.getNickname())) {
                displayName = getText(R.string.logged_in_by_sina).toString();
            } else {
                displayName = userManager.getNickname();
            }
            isNativeAccount = false;
        } else {
            if (userManager.getAccountType() == 2) {
                if (TextUtils.isEmpty(userManager.getNickname())) {
                    displayName = getText(R.string.logged_in_by_qq).toString();
                } else {
                    displayName = userManager.getNickname();
                }
                isNativeAccount = false;
            } else {
                displayName = userManager.getNickname();
                isNativeAccount = true;
            }
        }
        // A non-empty portrait URL is loaded from the web; otherwise the default user icon is
        // shown.
        if (!TextUtils.isEmpty(userManager.getPortraitUrl())) {
            this.mPhotoView.setImageURL(userManager.getPortraitUrl(), getActivity());
        } else {
            this.mPhotoView.setImageResource(R.drawable.icon_default_user_photo);
        }
        // The two branches draw the VIP area from this same User, so the layout follows the local
        // VIP flags, not the reply to updateVipStatus.
        if (userManager.isVip()) {
            showVipView(userManager, isNativeAccount);
        } else {
            showNotVipView(userManager);
        }
        this.mUsername.setText(displayName);
    }

    protected void updatePushInfo(View view) {
        String tag = (String)view.getTag();
        // i is the requested new value: 0 when doctor pushes are currently received, meaning turn
        // off, and 1 otherwise. The view tag is sent with it to identify the setting.
        int i = PushSettings.getDeviceSetting(getActivity().getApplicationContext()).getIsRevDocPush() ? 0 : 1;
        // The "waiting" progress dialog is shown before the operation is queued; PushInfoUpdateCallback
        // receives the result.
        showDialog(new ProgressDialogFragment().setTitle(getString( R.string.please_wait)), "waiting");
        getScheduler().sendOperation(new UserPushInfoRequest(tag, i, new PushInfoUpdateCallback(this, getActivity().getApplication())));
    }

    @ClickResponder(id = 2131362277)
    protected void updatePushInfo2(View view) {
        // The clicked view's tag chooses the alert text and is passed to updatePushInfo.
        String deviceTag = (String)view.getTag();
        int i = PushSettings.getDeviceSetting(getActivity().getApplicationContext()).getIsRevDocPush() ? 0 : 1;
        // Turning pushes off first shows a keep-on/force-off alert handled by
        // PushOffAlertClickListener. A tag equal to "d" shows the doctor push message, and any
        // other tag shows the general tip.
        if(i == 0) {

            showDialog(new AlertDialogFragment()
                    .setTitle(getString(R.string.settings_garsavio_helper))
                    .setButtons(getString(R.string.settings_keep_push_on),
                            getString(R.string.settings_force_push_off))
                    .setOnButtonClickListener(new PushOffAlertClickListener(this, view))
                    .setMessage(getString(
                            deviceTag.equals("d")  ? R.string.settings_doctor_push_alert
                            : R.string.settings_tip_push_alert)), "");
        } else {
            // Turning pushes on needs no confirmation and sends the update at once.
            updatePushInfo(view);
        }
    }

    /**
     * The request is built and sent in one step on this fragment's scheduler, and the application
     * context is passed to the callback.
     */
    protected void updateVipStatus() {
        // A GET with no parameters. VipStatusCallback handles the response.
        new ObjectRequest("/api/vip/info/", me.garsavio.model.payment.VipInfo.class, new String[0],
                HttpMethod.GET, new VipStatusCallback(this, getActivity().getApplication())).sendOperation(getScheduler());
    }

    @ClickResponder(id = 2131363335)
    protected void yuerLogin(View view) {
        NV.o(getActivity(), YuerLoginActivity.class);
    }
}
