/*
 * Username/password login screen on top of LoginActivity40 that intent extras can prefill or
 * auto-start. parseExtras copies "k2" and "k3" into the fields. onContinueCreate wires the focus,
 * login, forget-password, Sina and QQ listeners. When "k4" is set and both defaults are non-empty,
 * it logs in at once with them instead of focusing the username field. The action bar gets a
 * register button unless "j8" is set.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.ActivityLinker;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://account/login/")
@ContentView(idStr = "activity_login_40")
public class GarsavioLoginActivity40 extends LoginActivity40 {

    @IntentArgs(key = "j8")
	protected boolean mForgetPin = false;
    @IntentArgs(key = "k2")
    protected String mDefUsername;
    @IntentArgs(key = "k3")
    protected String mDefPassword;
    @IntentArgs(key = "k4")
    protected boolean mAutoLogin;

    @ViewBinding(idStr = "login_button_login")
    protected TextView mLoginButton;
    @ViewBinding(idStr = "login_edittext_username")
    protected EditText mUsernameEdit;
    @ViewBinding(idStr = "login_edittext_password")
    protected EditText mPasswordEdit;
    @ViewBinding(idStr = "login_scrollview_bottom")
    protected ScrollView mScrollView;

    /**
     * A single listener instance shared by the username and password fields.
     */
    private View.OnFocusChangeListener mOnFocusChangedListener = new LoginFieldFocusListener(this);

    protected void gotoLoginByGarsavio() {
        // Account type 0 with type 1, which LoginActivity40.login treats as phone login.
        login(0, mUsernameEdit.getText().toString(), mPasswordEdit.getText().toString(), 1);
    }

    protected void gotoRegister() {
        // Passes the typed credentials under "k2" and "k3", the same keys this screen reads as its
        // own defaults.
        NV.o(this, RegisterActivity40.class,
                "k2", mUsernameEdit.getText().toString(),
                "k3", mPasswordEdit.getText().toString());
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mUsernameEdit.setOnFocusChangeListener(mOnFocusChangedListener);
        mPasswordEdit.setOnFocusChangeListener(mOnFocusChangedListener);

        mLoginButton.setOnClickListener(new LoginButtonClickListener(this));
        // Links the forget_pass view. A separate click responder on login_textview_findpass opens
        // the same activity.
        ActivityLinker.linkViewToActivity(this, IdRes.forget_pass, FindPasswordActivity.class);

        // The social login buttons may be missing from the layout, so each is wired only when
        // found.
        View v = findViewById(IdRes.login_button_sina_login);
        if (v != null) {
            v.setOnClickListener(new SinaLoginClickListener(this));
        }

        v = findViewById(IdRes.login_button_qq_login);
        if (v != null) {
            v.setOnClickListener(new QqLoginClickListener(this));
        }

        // Auto-login uses the extras, not the field text, and needs all three: the flag, a
        // username and a password.
        if (this.mAutoLogin && !me.garsavio.cyutil.pinyin.StringUtils.isEmpty(this.mDefUsername) && !me.garsavio.cyutil.pinyin.StringUtils.isEmpty(this.mDefPassword)) {
            this.login(0, this.mDefUsername, this.mDefPassword, 1);
        } else {
            // Without auto-login, the username field is made focusable and takes focus.
            mUsernameEdit.setFocusable(true);
            mUsernameEdit.setFocusableInTouchMode(true);
            mUsernameEdit.requestFocus();
        }

        // "j8" true hides the register button.
        if (!mForgetPin) {
            getCYSupportActionBar().setNaviBtn(getString(StringRes.register), new RegisterClickListener(this));
        }
    }

    @ClickResponder(idStr = "login_textview_findpass")
    protected void gotoForgetPass(View v) {
        NV.o(this, FindPasswordActivity.class);
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        // Only non-empty defaults overwrite the fields, so empty extras leave the layout text as
        // is.
        if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(mDefUsername)) {
            mUsernameEdit.setText(mDefUsername);
        }

        if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(mDefPassword)) {
            mPasswordEdit.setText(mDefPassword);
        }
    }

}
