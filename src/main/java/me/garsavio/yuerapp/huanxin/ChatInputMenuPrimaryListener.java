/*
 * Primary-menu listener for a ChatInputMenu that acts only on the send button. Every other
 * callback does nothing, and press-to-speak touches are never consumed.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

final class ChatInputMenuPrimaryListener implements EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener {
    final ChatInputMenu menu;

    ChatInputMenuPrimaryListener(ChatInputMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEditTextClicked() {
    }

    @Override
    public final boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * The content argument is not used. The text is re-read from the menu's primary menu, passed
     * to the listener, then cleared from the input. If no listener is set, or the primary menu is
     * neither ChatPrimaryMenu nor ChatPrimaryMenuTextOnly, nothing is sent or cleared.
     */
    @Override
    public final void onSendBtnClicked(String content) {
        if (this.menu.listener != null) {
            if (this.menu.chatPrimaryMenu instanceof ChatPrimaryMenu) {
                this.menu.listener.onSendMessage(((ChatPrimaryMenu) this.menu.chatPrimaryMenu).getContent());
                ((ChatPrimaryMenu) this.menu.chatPrimaryMenu).clearInput();
            } else if (this.menu.chatPrimaryMenu instanceof ChatPrimaryMenuTextOnly) {
                this.menu.listener.onSendMessage(((ChatPrimaryMenuTextOnly) this.menu.chatPrimaryMenu).getContent());
                ((ChatPrimaryMenuTextOnly) this.menu.chatPrimaryMenu).clearInput();
            }
        }
    }

    @Override
    public final void onToggleEmojiconClicked() {
    }

    @Override
    public final void onToggleExtendClicked() {
    }

    @Override
    public final void onToggleVoiceBtnClicked() {
    }
}
