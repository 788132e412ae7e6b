/*
 * Handles a tap on the pregnant option in the status popup by closing the popup, then passing the
 * view on.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class PregnantOptionClickListener implements View.OnClickListener {
    private final UserStatusPopupWindow popup;
    private final View.OnClickListener listener;

    PregnantOptionClickListener(UserStatusPopupWindow popup, View.OnClickListener clickListener) {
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
