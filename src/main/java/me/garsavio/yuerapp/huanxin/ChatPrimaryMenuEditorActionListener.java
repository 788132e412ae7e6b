/*
 * Sends the text of a ChatPrimaryMenu's field when any editor action fires, whatever its action
 * id.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.KeyEvent;
import android.widget.TextView;

final class ChatPrimaryMenuEditorActionListener implements TextView.OnEditorActionListener {
    final ChatPrimaryMenu menu;

    ChatPrimaryMenuEditorActionListener(ChatPrimaryMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (this.menu.listener != null) {
            // The field is emptied before the listener runs, so the listener gets the text only
            // through its argument. An empty field still sends "". With no listener the text
            // stays. Returning false leaves the action to default handling.
            String content = this.menu.editText.getText().toString();
            this.menu.editText.setText("");
            this.menu.listener.onSendBtnClicked(content);
        }
        return false;
    }
}
