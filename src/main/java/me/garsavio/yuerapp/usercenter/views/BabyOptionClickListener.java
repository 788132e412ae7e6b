/*
 * Handles a tap on one option in the status popup by closing the popup first, then handing the
 * tapped view to the caller's listener.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BabyOptionClickListener implements View.OnClickListener {
    private final UserStatusPopupWindow popup;
    private final View.OnClickListener listener;

    BabyOptionClickListener(UserStatusPopupWindow popup, View.OnClickListener clickListener) {
        this.popup = popup;
        this.listener = clickListener;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // A null listener is allowed, and the tap then only closes the popup.
        if(listener != null) {
            listener.onClick(view);
        }
    }
}
