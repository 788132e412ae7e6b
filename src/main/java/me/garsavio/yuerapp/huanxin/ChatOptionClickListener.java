/*
 * Click handler that defers to its ChatFragment: when the fragment's chatType is 1 it empties the
 * chat history, otherwise it opens group details.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class ChatOptionClickListener
        implements View.OnClickListener
{
    final ChatFragment fragment;

    ChatOptionClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.chatType == 1)
            this.fragment.emptyHistory();
        else
            this.fragment.toGroupDetails();
    }
}
