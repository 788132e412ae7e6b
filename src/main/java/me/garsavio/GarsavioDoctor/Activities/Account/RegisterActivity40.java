/*
 * Registration screen built on the login flow of LoginActivity40. gotoRegister checks the phone
 * number, the password and the terms checkbox, then shows the "register" progress dialog and calls
 * login with the entered credentials. If that login fails with HTTP 401, onLoginFailed tries
 * LoginPasswordOperation with the same credentials and an AutoRegisterCallback. Any other failure
 * closes the dialog and shows a network error. Username and password can be prefilled from intent
 * extras, and the Sina and QQ buttons get their own listeners.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.model.network.OperationException;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.net.operations.LoginPasswordOperation;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 注册界面
 */
@ContentView(idStr = "activity_register_40")
@URLRegister(url = "garsavio://account/register/")
public class RegisterActivity40 extends LoginActivity40 {

    /**
     * Tag under which the registering progress dialog is shown in gotoRegister and dismissed in
     * onLoginFailed's error branches.
     */
    private static final String REGISTER_DIALOG = "register";

    @ViewBinding(idStr = "register_edittext_username")
    private EditText mUsernameEdit;
    @ViewBinding(idStr = "register_edittext_password")
    private EditText mPasswordEdit;

    @ViewBinding(idStr = "register_checkbox_terms")
    private CheckBox mCheckbox;

    @ClickResponder(idStr = "register_button_reg")
    protected void gotoRegister(View v) {
        // Checks run in order and stop at the first failure, so an invalid phone number is
        // reported even when the password and terms are also wrong.
        if (!Validator.isCellphoneValid(mUsernameEdit.getText().toString())) {
            showToast(StringRes.register_username_err);
        }
        else if (!Validator.isPasswordValid(mPasswordEdit.getText().toString())) {
            showToast(StringRes.register_password_err);
        }
        else if (!mCheckbox.isChecked()) {
            showToast(StringRes.register_terms_err);
        }
        else {
            // The dialog stays open through the login call; in this class it is closed only on the
            // non-401 failure branches of onLoginFailed.
            showDialog(StringRes.registering_hint, REGISTER_DIALOG);

            String password = mPasswordEdit.getText().toString();
            login(0, mUsernameEdit.getText().toString(), password, 1, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 53 is handled here. RESULT_OK marks the user logged in with hasFree set and
        // passes RESULT_OK back to the caller. Result code 2 switches to RegisterSelectionActivity
        // instead. Any other result for 53 does nothing, and all other request codes go to the
        // superclass.
        if (requestCode == 53) {
            if (resultCode == RESULT_OK) {
                User.getUser(getApplicationContext()).setIsLoggedIn(true);
                User.getUser(RegisterActivity40.this).setHasFree(true);
                setResult(RESULT_OK);
                finish();
            }
            else if (resultCode == 2) {
                NV.o(RegisterActivity40.this, RegisterSelectionActivity.class);
                finish();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 点击免责声明
     */
    @ClickResponder(idStr = "register_textview_terms")
    protected void onClickTerms(View v) {
        // Opens the disclaimer in CommonWebViewActivity40: "z5" carries the URL, built from the
        // configured main host plus "/webapp/statement/", and "z6" carries the page title.
        NV.o(RegisterActivity40.this, CommonWebViewActivity40.class,
                "z5",
                AppConfig.getInstance(getApplicationContext()).mainHost()
                        + "/webapp/statement/", "z6",
                getString(StringRes.declaration)
        );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(StringRes.register_title));

        // 用户名edittext出现光标
        mUsernameEdit.setFocusable(true);
        mUsernameEdit.setFocusableInTouchMode(true);
        mUsernameEdit.requestFocus();

        // Each third-party button is looked up by id and given a listener that holds this
        // activity.
        findViewById(IdRes.register_button_sina_login).setOnClickListener(
                new RegisterSinaClickListener(this));
        findViewById(IdRes.register_button_qq_login).setOnClickListener(
                new RegisterQqClickListener(this));
    }

    @Override
    protected void parseExtras() {
        // 获取用户名和密码参数
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is prefilled and both fields keep their layout defaults.
        if (extras == null)
            return;

        // "k2" carries the username and "k3" the password; empty values are skipped, so they never
        // overwrite a field with blank text.
        String username = extras.getString("k2");
        if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(username)) {
            mUsernameEdit.setText(username);
        }

        String password = extras.getString("k3");
        if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(password)) {
            mPasswordEdit.setText(password);
        }
    }

    @Override
    protected void onLoginFailed(Exception exception) {
        // The "login" dialog is dismissed first in every case; the "register" dialog stays up on
        // the 401 branch because another request follows.
        dismissDialog("login");
        if (exception instanceof OperationException) {
            // A 401 from the registration login triggers a LoginPasswordOperation with the
            // currently entered username and password; its AutoRegisterCallback also receives the
            // username.
            if (((OperationException) exception).getHttpCode() == 401) {
                String username = mUsernameEdit.getText().toString();
                String password = mPasswordEdit.getText().toString();
                LoginPasswordOperation op = new LoginPasswordOperation(
                        username, password, new AutoRegisterCallback(this, username)
                );
                op.sendOperation(getScheduler());
            }
            else {
                // Any non-401 OperationException, like any non-OperationException below, closes
                // the register dialog and shows the generic network error.
                dismissDialog(REGISTER_DIALOG);
                showToast(StringRes.default_network_error);
            }
        }
        else {
            dismissDialog(REGISTER_DIALOG);
            showToast(StringRes.default_network_error);
        }
    }
}
