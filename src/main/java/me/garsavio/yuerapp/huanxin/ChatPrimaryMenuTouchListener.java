/*
 * Hands touches on a ChatPrimaryMenu view to the menu's listener as press-to-speak events. The
 * touch counts as unconsumed when no listener is set.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.MotionEvent;
import android.view.View;

final class ChatPrimaryMenuTouchListener implements View.OnTouchListener {
    final ChatPrimaryMenu menu;

    ChatPrimaryMenuTouchListener(ChatPrimaryMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.menu.listener == null) {
            return false;
        }
        return this.menu.listener.onPressToSpeakBtnTouch(v, event);
    }
}
