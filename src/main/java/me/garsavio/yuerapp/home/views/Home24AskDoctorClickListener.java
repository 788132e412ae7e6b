/*
 * Forwards a click to the home fragment's onAskDoctorBtnClick with the clicked view; the processor
 * it is built with is kept in a field but onClick does not use it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class Home24AskDoctorClickListener implements View.OnClickListener {
    final TabHomeFragment2_4_0$$Processor processor;
    final TabHomeFragment2_4_0 fragment;

    Home24AskDoctorClickListener(TabHomeFragment2_4_0$$Processor processor, TabHomeFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onAskDoctorBtnClick(view);
    }
}
