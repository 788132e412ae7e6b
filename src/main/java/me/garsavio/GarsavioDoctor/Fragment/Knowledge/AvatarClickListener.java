package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

/**
 * A tap on the body map shows the pointer where it was touched.
 */
final class AvatarClickListener implements View.OnClickListener {
    final AvatarFragment activity;

    AvatarClickListener(AvatarFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showClickPointer(activity.mTouchX, activity.mTouchY);
    }
}
