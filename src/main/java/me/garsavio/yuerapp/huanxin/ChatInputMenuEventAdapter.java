/*
 * Forwards events from a ChatInputMenu's primary menu. Panel toggles call back into the menu
 * itself, while send and press-to-speak events go to the menu's ChatInputMenuListener when one is
 * set.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

final class ChatInputMenuEventAdapter
        implements EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener {
    final ChatInputMenu menu;

    ChatInputMenuEventAdapter(ChatInputMenu menu) {
        this.menu = menu;
    }

    /**
     * Tapping the text field and switching to voice both close the extend menu container.
     */
    @Override
    public final void onEditTextClicked() {
        this.menu.hideExtendMenuContainer();
    }

    @Override
    public final boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        if (this.menu.listener != null) {
            return this.menu.listener.onPressToSpeakBtnTouch(v, event);
        }
        // With no listener the touch is reported as not consumed.
        return false;
    }

    @Override
    public final void onSendBtnClicked(String content) {
        if (this.menu.listener != null) {
            this.menu.listener.onSendMessage(content);
        }
    }

    @Override
    public final void onToggleEmojiconClicked() {
        this.menu.toggleEmojicon();
    }

    @Override
    public final void onToggleExtendClicked() {
        this.menu.toggleMore();
    }

    @Override
    public final void onToggleVoiceBtnClicked() {
        this.menu.hideExtendMenuContainer();
    }
}
