package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.text.TextUtils;

import me.garsavio.widget.widget.KeyboardListener;

/**
 * The keyboard closed over an empty comment box: the next comment is a new one again, not a reply.
 */
final class KeyboardStateListener implements KeyboardListener {
    final HealthProgramTipActivity activity;

    KeyboardStateListener(HealthProgramTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden() {
        if (TextUtils.isEmpty(activity.mComment.getText())) {
            activity.resetCommentId();
        }
    }

    @Override
    public void onKeyboardShown() {
    }
}
