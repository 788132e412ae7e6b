package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.content.DialogInterface;
import android.view.View;

/**
 * The alert before turning a push off: the left button ("force off", which 1) goes on with the
 * change; the right one keeps the push on.
 */
final class PushOffAlertClickListener implements DialogInterface.OnClickListener {
    final YuerUserCenterFragment fragment;
    final View view;

    PushOffAlertClickListener(YuerUserCenterFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            fragment.updatePushInfo(view);
        }
    }
}
