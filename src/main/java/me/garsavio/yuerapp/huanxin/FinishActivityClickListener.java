/*
 * Click handler that closes the screen by calling finish on the Activity hosting its ChatFragment.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class FinishActivityClickListener
        implements View.OnClickListener
{
    final ChatFragment fragment;

    FinishActivityClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
