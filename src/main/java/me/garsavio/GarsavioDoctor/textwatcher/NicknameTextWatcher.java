package me.garsavio.GarsavioDoctor.textwatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Enables the button that sends a text field only while the field holds more than blanks.
 */
public class NicknameTextWatcher implements TextWatcher {
    private final View mButton;

    public NicknameTextWatcher(View button) {
        mButton = button;
        mButton.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
