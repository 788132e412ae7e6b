/*
 * Focus listener on the bottom bar's input that switches edit mode and shows or hides the send
 * button.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class InputFocusChangeListener implements View.OnFocusChangeListener {

    final InputBottomBarFragment fragment;

    InputFocusChangeListener(InputBottomBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        fragment.updateEditMode(hasFocus);
        // Send shows only while focused with non-empty text; losing focus hides it even when text
        // remains.
        fragment.mSendButton.setVisibility(hasFocus && fragment.mInputView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
