/*
 * Sends the text of a ChatPrimaryMenuTextOnly's field whenever the field reports an editor action;
 * the action id and key event are not checked.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.KeyEvent;
import android.widget.TextView;

final class ChatPrimaryMenuTextOnlyEditorActionListener implements TextView.OnEditorActionListener {
    final ChatPrimaryMenuTextOnly menu;

    ChatPrimaryMenuTextOnlyEditorActionListener(ChatPrimaryMenuTextOnly menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (this.menu.listener != null) {
            // The text is copied, then the field is cleared, then the listener is called, so an
            // empty field sends "". Without a listener nothing is cleared.
            String content = this.menu.editText.getText().toString();
            this.menu.editText.setText("");
            this.menu.listener.onSendBtnClicked(content);
        }
        return false;
    }
}
