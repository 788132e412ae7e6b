/*
 * Routes clicks from a ChatInputMenu's emoji panel. Delete presses go to the primary menu,
 * ordinary emojis are inserted into the primary menu's input as smiley text, and big expressions
 * go to the menu's listener.
 */
package me.garsavio.yuerapp.huanxin;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;

final class ChatInputMenuEmojiconListener
        implements EaseEmojiconMenuBase.EaseEmojiconMenuListener {
    final ChatInputMenu menu;

    ChatInputMenuEmojiconListener(ChatInputMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onDeleteImageClicked() {
        this.menu.chatPrimaryMenu.onEmojiconDeleteEvent();
    }

    @Override
    public final void onExpressionClicked(EaseEmojicon emojicon) {
        // A non-big emoji with null text is dropped, and a big expression is dropped when no
        // listener is set.
        if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
            if (emojicon.getEmojiText() != null) {
                this.menu.chatPrimaryMenu
                        .onEmojiconInputEvent(
                                EaseSmileUtils.getSmiledText(this.menu.context, emojicon.getEmojiText()));
            }
        } else if (this.menu.listener != null) {
            this.menu.listener.onBigExpressionClicked(emojicon);
        }
    }
}
