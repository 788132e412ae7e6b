package me.garsavio.yuerapp.mall.views;

import android.os.Handler;
import android.os.Message;

/**
 * Puts the floating tab strip back in place once the page has been laid out anew.
 */
final class HoverLayoutUpdateHandler extends Handler {
    final TabMallHomeFragment fragment;

    HoverLayoutUpdateHandler(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.fragment.mHoverLayout.updatePosition();
    }
}
