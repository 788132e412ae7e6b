package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * "Done" on the keyboard sends the comment, as the send button does.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
    final HealthProgramTipActivity activity;

    EditorActionListener(HealthProgramTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && activity.mSend.isEnabled()) {
            activity.sendComment(v);
            return true;
        }
        return false;
    }
}
