/*
 * Phone and verification-code login screen. The user enters a phone and taps to request a code,
 * which starts a countdown and queues a SendActivateCodeOperation. Submitting checks the phone,
 * the code and the agreement checkbox, then queues a LoginRequest. Each network request reports to
 * a listener object constructed with this activity. A LoginStatus event on EventBus leads to a
 * profile upload or fetch, and saveUserInfoAndGotoNext chooses the next screen. onContinueCreate
 * must run before any click, because it creates timeCount and registers with EventBus; onDestroy
 * cancels the timer and unregisters.
 */
package me.garsavio.yuerapp.account;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.cyutil.garsavio.PhoneValidator;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.consult.LoginResult;
import me.garsavio.model.f.request.LoginRequest;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.request.TipsRequest;
import me.garsavio.yuerapp.mall.db.ShoppingTrolleyDao;
import me.garsavio.yuerapp.usercenter.model.LoginStatus;
import me.garsavio.yuerapp.usercenter.request.UserProfileRequest;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;
import me.garsavio.yuerapp.usercenter.views.TestSettingsActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.login_activity_yuer)
public class YuerLoginActivity extends CYSupportNetworkActivity {
    static final String TAG = YuerLoginActivity.class.getSimpleName();

    @ViewBinding(id = R.id.action_bar_back)
    ImageView btn_back;//返回按钮
    @ViewBinding(id = R.id.login_username_edit)
    EditText mUserNameEdit;//手机号输入框
    @ViewBinding(id = R.id.login_verifyCode_edittext)
    EditText mVerifyCodeEdit;//验证码输入框
    @ViewBinding(id = R.id.get_verifyCode_button)
    Button getVerifyCodeBut;//获取验证码 按钮
    @ViewBinding(id = R.id.login_textView)
    TextView mSubmitView;//登录按钮
    @ViewBinding(id = R.id.login_guest)
    TextView loginGuest;//游客登录按钮
    @ViewBinding(id = R.id.login_tv_host_select)
    TextView mHostView;
    @ViewBinding(id = R.id.read_agree_checkbox)
    CheckBox mReadAgreeCheckbox;
    public static int ERROR_CODE_NO_USER = 204;
    private final int VERIFY_CODE_LENGTH = 4;
    private final int PHONE_NUM_LENGTH = 11;

    @ViewBinding(id = R.id.fragment)
    public ThirdLoginFragment mThirdLoginFragment;

    /**
     * Prefilled into the phone field in onContinueCreate when it is not empty.
     */
    @IntentArgs(key = "k2")
    protected String mUsername;
    /**
     * Either this flag or isLogout being true makes saveUserInfoAndGotoNext open a next screen
     * before finishing; with both false it only finishes.
     */
    @IntentArgs(key = "arg_is_from_welcome")
    protected boolean isFromWelcom = false;//是否从welcomeactivity那儿过来的
    @IntentArgs(key = "arg_is_logout")
    protected boolean isLogout = false;

    @IntentArgs(key = "arg_url")
    protected String intentUrl;

    /**
     * Created in onContinueCreate; getVerityCode starts it and onDestroy cancels it, so both rely
     * on onContinueCreate having run.
     */
    VerifyCodeCountDownTimer timeCount;


    private void addTextWatcherToEditors() {
        // Each watcher reads the other field and checks the one it watches: VerifyCodeInputWatcher
        // reads the phone and watches the code, UserNameInputWatcher reads the code and watches the
        // phone.
        mUserNameEdit.addTextChangedListener(new UserNameInputWatcher(this));
        mVerifyCodeEdit.addTextChangedListener(new VerifyCodeInputWatcher(this));
    }

    final void getYuerTips() {
        // The dialog is opened before sending; success goes to YuerTipResponseListener and failure
        // to ErrorDismissListener, both built on this activity.
        showProgressDialog(getString(R.string.loading));
        new TipsRequest().setListener(new YuerTipResponseListener(this)).setErrorListener(new ErrorDismissListener(this)).send(this, this);
    }

    /**
     * 游客登录
     */
    private void guestLogin() {
        UserSession session = UserSession.getInstance(this);
        // getInstance may return null, in which case a fresh session is built before it is passed
        // to updateUserProfile.
        if (session == null) {
            session = new UserSession();
        }
        // The guest's username is the telephony device id, the same value fetchUserInfoAndGotoNext
        // compares against to recognise a guest session.
        session.username = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

        //设置用户状态为Unknow
        session.setUserStatus(UserStatus.UNKNOWN);
        UserSession.updateUserProfile(this, session);
    }

    private void loginWithCode(String phone, String verifyCode) {
        showProgressDialog("正在登录");
        getScheduler().sendOperation(new LoginRequest(phone, verifyCode, "", new LoginOperationListener(this)));
    }

    private void mergeUnloginShoppingTrolleyRecords(int uid) {
        // Only a positive uid triggers the merge; for 0 or a negative uid no DAO is opened. The
        // DAO is closed right after merging.
        if (uid > 0) {
            ShoppingTrolleyDao shoppingTrolleyDao = new ShoppingTrolleyDao(getApplicationContext());
            shoppingTrolleyDao.mergeDate(uid);
            shoppingTrolleyDao.closeDB();
        }
    }

    /**
     * 登录后进入app，finish本页面
     */
    final void saveUserInfoAndGotoNext() {
        UserSession session = UserSession.getInstance(this);
        // Only when started from the welcome screen or after a logout does this open another
        // screen; otherwise finishing returns to whatever launched this activity.
        if(isFromWelcom || isLogout){
            // A session whose userStatus still equals UNKNOWN's ordinal, as guestLogin sets it, or
            // no session at all, goes to status selection; any other status goes to the main tabs.
            if (session != null && session.userStatus != UserStatus.UNKNOWN.ordinal()) {
                new IntentEx(this, MainTabActivity.class).startActivity(this);
            } else {
                new IntentEx(this, UserStatusSelectActivity.class).startActivity(this);
            }
            // With a pending intentUrl, MainTabActivity is started in this branch as well, and
            // UrlHandler then handles the URL.
            if(!TextUtils.isEmpty(intentUrl)){
                new IntentEx(this, MainTabActivity.class).startActivity(this);
                UrlHandler.handleUrl(this,intentUrl);
            }
            finish();
        }else{
            finish();
        }


    }

    /**
     * 发送获取验证码请求
     */
    private void sendActivateCode() {
        // Sends the raw field text, which getVerityCode has already checked with PhoneValidator;
        // the type is always ACTIVATE_TYPE_LOGIN here.
        getScheduler().sendOperation(new SendActivateCodeOperation(SendActivateCodeOperation.ACTIVATE_TYPE_LOGIN, mUserNameEdit.getText().toString(), new ActivateCodeOperationListener(this)));
    }


    /**
     * 登录成功后，保存手机号和userId
     */
    final void setLoginStatus(LoginResult loginResult) {
        // The phone and userId come from the server's LoginResult, with account type 0, and the
        // User is marked logged in.
        User user = User.getUser(getApplicationContext());
        user.setUsername(loginResult.user.phone);
        user.setAccountType(0);
        user.setUserId(loginResult.user.userId);
        user.setIsLoggedIn(true);
    }

    /**
     * Runs on the main thread for each LoginStatus posted while this activity is registered, that
     * is, between onContinueCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fetchUserInfoAndGotoNext(LoginStatus status) {
        final UserSession session = UserSession.getInstance(this);
        String deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        // A session whose username equals the device id is a guest session from guestLogin, and
        // its profile is uploaded. Otherwise a profile is fetched only when status.isLogin is
        // true; with neither, nothing is sent and no dialog opens. A null device id always skips
        // the guest branch.
        if (session != null && deviceId != null && deviceId.equals(session.username)) {
            showProgressDialog("正在查询用户信息");
            new UserProfileUpdateRequest().setYuerUserProfile(session).setListener(new UserInfoResponseListener(this)).setErrorListener(new LoginErrorListener(this))
                    .send(this, this);
        } else if (status.isLogin) {
            showProgressDialog("正在查询用户信息");
            new UserProfileRequest().setListener(new UserProfileResponseListener(this)).setErrorListener(new UserInfoErrorListener(this))
                    .send(this, this);
        }
    }

    @ClickResponder(id = R.id.get_verifyCode_button)
    protected void getVerityCode(View view) {
        LogUtils.i(TAG, "enter get VerityCode");
        // An invalid phone only shows a hint; a valid one starts the countdown before the request
        // is queued.
        if (!PhoneValidator.isCellphoneValid(mUserNameEdit.getText().toString())) {
            showToast(R.string.login_username_hint);
        } else {
            timeCount.start();
            sendActivateCode();
        }
    }


    public void gotoMainActivityAndFinish() {
        NV.o(this, MainTabActivity.class);
        finish();
    }

    public void huanxinLogin() {
        showProgressDialog("正在连接服务器...");
        final UserSession userSession = UserSession.getInstance(this);
        // The chat login uses the userId as both username and password in decimal text; for
        // example, userId 1024 gives "1024" for each. With no session or a non-positive userId, no
        // login is attempted.
        if(userSession != null && userSession.userId > 0){
            EMClient.getInstance().login("" + userSession.userId, "" + userSession.userId, new HuanxinLoginCallback(this, userSession));
        }
    }

    @ClickResponder(id = R.id.protocol_and_statement)
    public void onAgreeProtocolClick(View view) {
        // Tapping the protocol text toggles the checkbox, which onClickLogin requires to be
        // checked.
        boolean currState = mReadAgreeCheckbox.isChecked();
        mReadAgreeCheckbox.setChecked(!currState);
    }

    @ClickResponder(id = R.id.action_bar_back)
    public void onBackClick(View view) {
        finish();
    }

    @ClickResponder(id = R.id.login_textView)
    protected void onClickLogin(View view) {
        LogUtils.i(TAG, "enter onClickLogin");
        String phone = mUserNameEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();

        //先检验格式
        if (!PhoneValidator.isCellphoneValid(phone)) {
            showToast(R.string.login_username_hint);
        } else if (TextUtils.isEmpty(verifyCode)) {
            showToast(R.string.verifycode_hint);
        } else if (!mReadAgreeCheckbox.isChecked()) {
            showToast(R.string.read_agree_protocol_state);
        } else {
            // The phone and code are saved into User before the network check, so they remain
            // saved even when no login request is sent.
            User user = User.getUser(getApplicationContext());
            user.setUsername(phone);
            user.setPassword(verifyCode);
            if (!NetworkUtils.getNetworkState(this)) {
                showToast(R.string.network_not_available);
            } else {
                loginWithCode(phone, verifyCode);
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getCYSupportActionBar().showActionBar(false);
        LogUtils.i(TAG, "enter onContinueCreate");


        timeCount = new VerifyCodeCountDownTimer(this);

        if (!TextUtils.isEmpty(mUsername)) {
            mUserNameEdit.setText(mUsername);
            // Puts the cursor after the prefilled phone number.
            mUserNameEdit.setSelection(mUsername.length());
        }
        CountlyTracker.getInstance(this).addEvent("育儿登陆页面");
        // Submit starts disabled before the input watchers are attached.
        mSubmitView.setEnabled(false);
        addTextWatcherToEditors();

        // The host picker is visible only in builds whose on_test resource is true.
        mHostView.setVisibility(getResources().getBoolean(R.bool.on_test)? View.VISIBLE : View.GONE);
        // Registration comes last, after the views and timer are ready; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown when the activity goes away.
        timeCount.cancel();
        EventBus.getDefault().unregister(this);
    }

    @ClickResponder(id = R.id.login_guest)
    public void onGuestClick(View view) {
    }

    @ClickResponder(id = R.id.protocol_and_statement_cop)
    public void onReadProtocolClick(View view) {
        // Opens the statement page in a web view, passing the API path and the declaration title
        // string as extras.
        new IntentEx(this, CommonWebViewActivity.class).putKeyValueExtras("z5", "/yuer/api/v1/statement/", "z6", getString(R.string.declaration_title)).startActivity(this);
    }

    @ClickResponder(id = R.id.login_tv_host_select)
    public void onTestServerChooseBtnClick(View view) {
        // Reachable only when mHostView is visible, which is when on_test is true.
        new IntentEx(this, TestSettingsActivity.class).startActivity(this);
    }

}
