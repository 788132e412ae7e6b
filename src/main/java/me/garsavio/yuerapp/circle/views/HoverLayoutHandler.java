/*
 * Handles any message posted to it by asking the home fragment's hover layout to update its
 * position; the message contents are ignored.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Handler;
import android.os.Message;

/**
 * 浮层的消息处理。
 */
final class HoverLayoutHandler extends Handler {
    final CircleHomeFragment fragment;

    HoverLayoutHandler(CircleHomeFragment circleHomeFragment) {
        this.fragment = circleHomeFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        this.fragment.mHoverLayout.updatePosition();
    }
}
