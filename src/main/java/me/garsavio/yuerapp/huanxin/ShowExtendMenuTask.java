/*
 * Shows a ChatInputMenu's extend container and extend menu and hides its emoji menu, so the emoji
 * panel is not left showing beside them.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class ShowExtendMenuTask implements Runnable {
    final ChatInputMenu menu;

    ShowExtendMenuTask(ChatInputMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        this.menu.chatExtendMenuContainer.setVisibility(View.VISIBLE);
        this.menu.chatExtendMenu.setVisibility(View.VISIBLE);
        this.menu.emojiconMenu.setVisibility(View.GONE);
    }
}
