/*
 * Text watcher on the bottom bar input that keeps the send button in step with the text; only
 * onTextChanged does any work.
 */
package me.garsavio.yuerapp.askdoctor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class InputTextWatcher implements TextWatcher {

    final InputBottomBarFragment fragment;

    InputTextWatcher(InputBottomBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the button with GONE, so it takes no space. One or more characters show
        // it, whatever the focus.
        fragment.mSendButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
