/*
 * Passes touches on a ChatPrimaryMenuTextOnly view to the menu's listener as press-to-speak
 * events. Without a listener the touch is reported as not consumed.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.MotionEvent;
import android.view.View;

final class ChatPrimaryMenuTextOnlyTouchListener implements View.OnTouchListener {
    final ChatPrimaryMenuTextOnly menu;

    ChatPrimaryMenuTextOnlyTouchListener(ChatPrimaryMenuTextOnly menu) {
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
