/*
 * Forwards a tap on the keyboard icon to the edit activity's showKeyboard, passing the tapped
 * view; the handler keeps no state beyond its constructor arguments.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

/**
 * 点击叫出键盘
 */
final class KeyboardClickListener implements View.OnClickListener {
    final BasePostEditActivity$$Processor processor;
    final BasePostEditActivity activity;

    KeyboardClickListener(final BasePostEditActivity$$Processor processor, final BasePostEditActivity act) {
        this.processor = processor;
        this.activity = act;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.showKeyboard(v);
    }
}
