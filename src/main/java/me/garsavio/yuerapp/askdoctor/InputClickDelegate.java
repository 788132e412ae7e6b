/*
 * Adapts a plain click into a ViewClickListener call by adding the fragment's input view as the
 * first argument.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class InputClickDelegate implements View.OnClickListener {

    final InputBottomBarFragment fragment;
    final ViewClickListener clickListener;

    InputClickDelegate(InputBottomBarFragment fragment, ViewClickListener clickListener) {
        this.fragment = fragment;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        // mInputView is read at click time, not at construction.
        clickListener.onClick(fragment.mInputView, view);
    }
}
