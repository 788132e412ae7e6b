/*
 * Makes a ChatInputMenu's emoji menu visible. When the menu's inputMode is 11, it also calls
 * toggleInput on the menu.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class ShowEmojiconMenuTask implements Runnable {
    final ChatInputMenu menu;

    ShowEmojiconMenuTask(ChatInputMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        this.menu.emojiconMenu.setVisibility(View.VISIBLE);
        if (this.menu.inputMode == 11) {
            this.menu.toggleInput();
        }
    }
}
