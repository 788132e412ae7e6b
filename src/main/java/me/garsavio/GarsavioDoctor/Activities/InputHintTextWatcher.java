package me.garsavio.GarsavioDoctor.Activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps TextInputActivity's remaining-character hint current while the user types.
 */
final class InputHintTextWatcher implements TextWatcher {
    final TextInputActivity activity;

    InputHintTextWatcher(TextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.HintShow();
    }
}
