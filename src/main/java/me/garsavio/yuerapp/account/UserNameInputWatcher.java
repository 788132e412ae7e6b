/*
 * Re-evaluates the submit button each time the user name text changes, pairing the new name with
 * the verify code currently in the activity's field.
 */
package me.garsavio.yuerapp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class UserNameInputWatcher implements TextWatcher {
    final YuerLoginActivity activity;

    UserNameInputWatcher(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence userName, int start, int before, int count) {
        String verifyCode = this.activity.mVerifyCodeEdit.getText().toString();
        // Enabled only for an 11-character name and a 4-character code; for example, lengths 11
        // and 4 enable the button, while 10 and 4 disable it.
        boolean loginBtnEnable = !TextUtils.isEmpty(verifyCode) && verifyCode.length() == 4 && userName.length() == 11;
        this.activity.mSubmitView.setEnabled(loginBtnEnable);
    }
}
