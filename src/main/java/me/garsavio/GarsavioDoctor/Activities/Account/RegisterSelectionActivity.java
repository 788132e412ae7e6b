package me.garsavio.GarsavioDoctor.Activities.Account;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.SmsRegDialogFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.consult.RegisterInfo;
import me.garsavio.model.f.request.QuickRegisterRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 注册方式选择
 */

@ContentView(idStr = "activity_register_selection")
@URLRegister(url = "garsavio://register/select/")
public class RegisterSelectionActivity extends LoginActivity40 {

    /**
     * Tag for the SMS waiting dialog shown by startCheckRegResult.
     */
    private static final String DIALOG_TAG_SMSREG = "sms";
    private static final int MAX_TRY = 3;

    @ViewBinding(idStr = "register_selection_textview_subtitle")
    private TextView mSubTitileView;

    /**
     * Explicit title from the caller; when non-empty it takes precedence over the an_from mapping.
     */
    @IntentArgs(key = "c000")
    private String mTitle;

    @IntentArgs(key = "c001")
    private boolean mHideSubtitle = false;

    @IntentArgs(key = "an_from")
    private String mFromSrc;

    /**
     * Token of the most recent SMS, set in sendSms and reused by fetchCheckRegResult so the server
     * check asks about that same token.
     */
    private String mRegToken;

    /**
     * Read by fetchCheckRegResult; once true, no further QuickRegisterRequest is sent.
     */
    private boolean mIsRegFinished;

    /**
     * Value expected in the "c4" extra of a new intent for onNewIntent to start SMS registration
     * again.
     */
    public static final String ACTION_SMS_REG = "me.garsavio.Common.Activities.Account.RegisterSelectionActivity.ACTION_SMS_REG";

    /**
     * Created lazily by getHandler and reused for the delayed registration checks.
     */
    private SafeHandler mHandler = null;

    @ClickResponder(idStr = "register_selection_button_login")
    protected void onClickLogin(View v) {
        // The activity finishes before navigating, so going back from the login screen does not
        // return here.
        finish();
        NV.o(RegisterSelectionActivity.this, GarsavioLoginActivity40.class);
    }

    /**
     * 普通注册
     */
    @ClickResponder(idStr = "register_selection_button_normal")
    protected void onClickNormalRegister(View v) {
        finish();
        NV.o(RegisterSelectionActivity.this, RegisterActivity40.class);
    }

    /**
     * 短信注册
     */
    @ClickResponder(idStr = "register_selection_button_sms")
    protected void onClickSmsRegister(View v) {

        // 如果是预装市场包 弹出对话框
        if (getResources().getBoolean(BoolResources.is_preinstalled)) {
            // On preinstalled builds, a non-cancelable dialog warns that SMS registration incurs
            // SMS fees. sendSms is not called directly on this path; the choice is left to
            // SmsDialogConfirmListener and SmsDialogCancelListener.
            new AlertDialog.Builder(this)
                    .setTitle("注册提示")
                    .setMessage("欢迎通过短信注册示例应用账户，短信注册会产生短信费用，短信费请咨询当地运营商，是否继续注册？")
                    .setPositiveButton("确定", new SmsDialogConfirmListener(this))
                    .setNegativeButton("取消", new SmsDialogCancelListener(this))
                    .setCancelable(false)
                    .show();
        }
        else {
            sendSms();
        }
    }

    protected void fetchCheckRegResult(int numberOfTry) {
        // Once registration is finished, further polls are dropped. Otherwise the request carries
        // the token, the receiver number and a RegCheckCallback holding numberOfTry.
        if (!mIsRegFinished) {
            getScheduler().sendOperation(
                    new QuickRegisterRequest(mRegToken, getString(StringRes.sms_register_receiver), new RegCheckCallback(this, numberOfTry)));
        }
    }

    protected SafeHandler getHandler() {
        // The first call creates one SafeHandler, and later calls share it.
        if (mHandler == null) {
            mHandler = new SafeHandler(this);
        }
        return mHandler;
    }

    protected String getRegSmsContent(String regToken) {
        return "reg://" + regToken;
    }

    protected String getRegToken() {
        // The token depends only on the device id, so the same device sends the same token on
        // every attempt.
        String devId = me.garsavio.cyutil.os.DeviceInfo.getInstance(getApplicationContext()).getDeviceId();
        return me.garsavio.cyutil.pinyin.StringUtils.convertToMD5Format(devId);
    }

    protected void gotoForgetPass() {
        NV.o(RegisterSelectionActivity.this, FindPasswordActivity.class);
    }

    protected void gotoLogin(String phoneNumber, String password, boolean withRecommend) {
        finish();
        // "k2" and "k3" prefill the login screen with the phone number and password, and "k4" is
        // passed as true.
        NV.o(RegisterSelectionActivity.this, GarsavioLoginActivity40.class,
                "k2", phoneNumber,
                "k3", password,
                "k4", true
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 21 with RESULT_OK passes RESULT_OK on to this screen's caller and closes
        // it; anything else is left to LoginActivity40.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.register_selection_activity_title);

        TextView mainTitle = (TextView) findViewById(IdRes.register_selection_textview_main);

        // Title precedence is the explicit c000 title, then the an_from source screen, then the
        // default. For example, "StartAskActivity" gives problem_saved,
        // "DoctorPhoneAskPayActivity" gives login_before_ask, and an unlisted source falls back to
        // reg_before_ask.
        if (!TextUtils.isEmpty(mTitle)) {
            mainTitle.setText(mTitle);
        }
        else if (!TextUtils.isEmpty(mFromSrc)) {
            if (mFromSrc.equals("SearchResultActivity")
                    || mFromSrc.equals("DiseaseSearchResultActivity")) {

                mainTitle.setText(StringRes.register_selection_problem_saved);

            }
            else if (mFromSrc.equals("MediaCenterNewsDetailActivity")
                    || mFromSrc.equals("MediaCenterNewsCommentActivity")) {

                mainTitle.setText(StringRes.register_selection_modify_nick);

            }
            else if (mFromSrc.equals("StartAskActivity")) {

                mainTitle.setText(StringRes.register_selection_problem_saved);

            }
            else if (mFromSrc.equals("ClinicDoctorHomeActivity") ||
                    mFromSrc.equals("DoctorPhoneAskPayActivity")) {

                mainTitle.setText(StringRes.register_selection_login_before_ask);

            }
            else {
                mainTitle.setText(StringRes.register_selection_reg_before_ask);
            }

        }
        else {
            mainTitle.setText(StringRes.register_selection_reg_before_ask);
        }

        if (mHideSubtitle) {
            mSubTitileView.setVisibility(View.GONE);
        }

        // 设备不支持电话功能时隐藏短信注册按钮
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            findViewById(IdRes.register_selection_button_sms).setVisibility(View.GONE);
            findViewById(IdRes.register_selection_textview_subtitle).setVisibility(View.GONE);
        }

        View sinaLoginButton = findViewById(IdRes.login_button_sina_login);
        // findViewById returns null when the layout has no such view, so each third-party button
        // is wired only if present.
        if (sinaLoginButton != null) {
            sinaLoginButton.setOnClickListener(new SelectionSinaClickListener(this));
        }

        View qqLoginButton = findViewById(IdRes.login_button_qq_login);
        if (qqLoginButton != null) {
            qqLoginButton.setOnClickListener(new SelectionQqClickListener(this));
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only an intent whose "c4" extra equals ACTION_SMS_REG sends a fresh SMS; other new
        // intents get only the superclass handling.
        if (intent != null && ACTION_SMS_REG.equals(intent.getStringExtra("c4"))) {
            sendSms();
        }
    }

    protected void onSmsRegisterDuplicated() {
        // The result dialogs are non-cancelable and shown with an empty tag, so the user has to
        // pick one of the buttons.
        showDialog(new AlertDialogFragment()
                        .setTitle(getString(StringRes.register_selection_sms_duplicated))
                        .setMessage(getString(StringRes.register_selection_sms_duplicated_hint))
                        .setButtons(getString(StringRes.forget_pass), getString(StringRes.register_selection_goto_login))
                        .setCanCancel(false)
                        .setOnButtonClickListener(new SmsDuplicatedDialogListener(this))
                , "");
    }

    protected void onSmsRegisterFail() {
        showDialog(new AlertDialogFragment()
                        .setTitle(getString(StringRes.register_selection_sms_failed))
                        .setMessage(getString(StringRes.register_selection_sms_failed_hint))
                        .setButtons(getString(StringRes.register_selection_continue_waiting),
                                getString(StringRes.register_selection_goto_reg))
                        .setCanCancel(false)
                        .setOnButtonClickListener(new SmsFailDialogListener(this))
                , "");
    }

    /**
     * The RegisterInfo is handed to the OK button's listener.
     */
    protected void onSmsRegisterOk(RegisterInfo result) {
        showDialog(new AlertDialogFragment()
                        .setTitle(getString(StringRes.register_selection_sms_ok))
                        .setButtons(getString(StringRes.go_on))
                        .setCanCancel(false)
                        .setOnButtonClickListener(new SmsOkDialogListener(this, result))
                , "");
    }

    protected void sendSms() {
        // An analytics event is logged before the SMS is sent.
        FlurryLogger.logFlurry("SMSRegister");
        String phoneNo = getString(StringRes.sms_register_receiver);
        // mRegToken is overwritten on each send, so later polls use the newest token.
        mRegToken = getRegToken();
        // No sent or delivery intents are passed, so this code gets no report on whether the SMS
        // went out; success is learned only from the server polls.
        SmsManager.getDefault().sendTextMessage(phoneNo, null, getRegSmsContent(mRegToken), null,
                null);

        startCheckRegResult();
    }

    protected void startCheckRegResult() {
        // The wait dialog appears immediately, and the first check runs 5000 ms later on the
        // shared handler.
        showDialog(new SmsRegDialogFragment(), DIALOG_TAG_SMSREG);

        getHandler().postDelayed(new RegCheckRunnable(this), 5000);
    }

    protected void aquireVip(RegisterInfo result) {
        // Uses a fresh SafeHandler rather than the shared one, running AccountReadyRunnable with
        // the result after 200 ms.
        new SafeHandler(this).postDelayed(new AccountReadyRunnable(this, result), 200);
    }

    protected void continueWaiting() {
        // Continuing to wait shows the dialog again and schedules another check 5 seconds later;
        // the token is not regenerated.
        startCheckRegResult();
    }
}
