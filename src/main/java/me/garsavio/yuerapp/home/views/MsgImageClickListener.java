/*
 * Forwards a click to the home tab fragment's onClickMsgImageView, passing the clicked view. The
 * processor reference is stored at construction but onClick does not read it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class MsgImageClickListener implements View.OnClickListener {
    final TabHomeFragment fragment;
    final TabHomeFragment$$Processor processor;

    MsgImageClickListener(TabHomeFragment$$Processor tabHomeFragment$$Processor, TabHomeFragment tabHomeFragment) {
        this.processor = tabHomeFragment$$Processor;
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onClickMsgImageView(view);
    }
}
