package me.garsavio.yuerapp.home.views;

import android.os.Handler;
import android.os.Message;

/**
 * Places the hover layout just below the action bar on each message.
 */
final class LayoutUpdateHandler extends Handler {
    final TabHomeFragment fragment;

    LayoutUpdateHandler(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The action bar may be null, so the whole update is skipped.
        if (this.fragment.ll_actionbar != null) {
            int[] location = new int[2];
            this.fragment.ll_actionbar.getLocationOnScreen(location);
            // location[1] is the screen y. A top of 72 px plus a 144 px height puts the hover layout
            // at 216.
            this.fragment.mHoverLayout.setLocationOnScreen(location[1] + this.fragment.ll_actionbar.getHeight());
            this.fragment.mHoverLayout.updatePosition();
        }
    }
}
