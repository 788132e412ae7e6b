/*
 * Text watcher built for a ChatPrimaryMenuTextOnly and holding that menu. None of its three
 * callbacks changes the menu or the text, whether the input is empty or not, so typing has no
 * effect through it.
 */
package me.garsavio.yuerapp.huanxin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ChatPrimaryMenuTextOnlyTextWatcher implements TextWatcher {
    final ChatPrimaryMenuTextOnly menu;

    ChatPrimaryMenuTextOnlyTextWatcher(ChatPrimaryMenuTextOnly menu) {
        this.menu = menu;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
        }
    }
}
