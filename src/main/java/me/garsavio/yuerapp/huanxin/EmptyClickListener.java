/*
 * Click handler that keeps a ChatFragment reference and does nothing when clicked.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class EmptyClickListener
        implements View.OnClickListener
{
    final ChatFragment fragment;

    EmptyClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {}
}
