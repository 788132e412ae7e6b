package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.View.PinCodeInputListener;
import me.garsavio.GarsavioDoctor.account.SessionManager;

/**
 * The PIN typed on the check screen: the right one unlocks the session and closes the screen, a
 * wrong one clears the input.
 */
final class CheckPinInputListener implements PinCodeInputListener {
    final CheckPinActivity activity;

    CheckPinInputListener(CheckPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputPin(String pin) {
        if (SessionManager.isPinCodeEnabled(activity) && SessionManager.checkPinCode(pin)) {
            SessionManager.checkedPinCode();
            activity.finish();
        } else {
            activity.inputView.reset();
            activity.inputView.setHint(StringRes.pin_code_err);
        }
    }
}
