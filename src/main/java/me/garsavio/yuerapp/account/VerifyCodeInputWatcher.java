/*
 * Re-evaluates the submit button on each change to the verify code field, reading the user name
 * from the activity's field.
 */
package me.garsavio.yuerapp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class VerifyCodeInputWatcher implements TextWatcher {
    final YuerLoginActivity activity;

    VerifyCodeInputWatcher(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence verifyCode, int start, int before, int count) {
        String userName = this.activity.mUserNameEdit.getText().toString();
        // Both lengths must match exactly: a 4-character code with an 11-character name enables
        // the button, while a 5-character code or a 12-character name disables it.
        boolean loginBtnEnable = !TextUtils.isEmpty(userName) && userName.length() == 11 && verifyCode.length() == 4;
        this.activity.mSubmitView.setEnabled(loginBtnEnable);
    }
}
