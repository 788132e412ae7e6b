/*
 * Text watcher built for a ChatPrimaryMenu and holding that menu. Its callbacks change neither the
 * menu nor the text, for empty or non-empty input alike.
 */
package me.garsavio.yuerapp.huanxin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ChatPrimaryMenuTextWatcher implements TextWatcher {
    final ChatPrimaryMenu menu;

    ChatPrimaryMenuTextWatcher(ChatPrimaryMenu menu) {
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
