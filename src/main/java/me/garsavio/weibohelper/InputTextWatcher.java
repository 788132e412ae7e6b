package me.garsavio.weibohelper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the count of characters left after each edit.
 */
final class InputTextWatcher implements TextWatcher {
    final WeiboTextInputActivity activity;

    InputTextWatcher(WeiboTextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.HintShow();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
