package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;

/**
 * Opens the forgotten-PIN message.
 */
final class ForgetPinViewClickListener implements View.OnClickListener {
    final PinCodeDialogFragment fragment;

    ForgetPinViewClickListener(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onForgetPin();
    }
}
