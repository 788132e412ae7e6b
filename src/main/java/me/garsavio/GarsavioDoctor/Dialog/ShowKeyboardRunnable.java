package me.garsavio.GarsavioDoctor.Dialog;

import me.garsavio.cyutil.os.SystemUtils;

/**
 * Shows the keyboard on the PIN field.
 */
final class ShowKeyboardRunnable implements Runnable {
    final PinCodeDialogFragment fragment;

    ShowKeyboardRunnable(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SystemUtils.showSoftKeyBoard(fragment.getActivity(), fragment.inputView.getEditText());
    }
}
