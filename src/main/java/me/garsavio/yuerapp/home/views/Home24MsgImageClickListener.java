/*
 * Passes a tap on the message image to the fragment's onClickMsgImageView along with the tapped
 * view; the processor field is set in the constructor but unused by onClick.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class Home24MsgImageClickListener implements View.OnClickListener {
    final TabHomeFragment2_4_0$$Processor processor;
    final TabHomeFragment2_4_0 fragment;

    Home24MsgImageClickListener(TabHomeFragment2_4_0$$Processor processor, TabHomeFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onClickMsgImageView(view);
    }
}
