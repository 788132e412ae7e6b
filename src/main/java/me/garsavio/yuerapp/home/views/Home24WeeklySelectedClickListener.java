/*
 * Hands a click on its view to the fragment's openWeeklySelected with the view that was clicked;
 * the processor stored alongside the fragment is not used here.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class Home24WeeklySelectedClickListener implements View.OnClickListener {
    final TabHomeFragment2_4_0$$Processor processor;
    final TabHomeFragment2_4_0 fragment;

    Home24WeeklySelectedClickListener(TabHomeFragment2_4_0$$Processor processor, TabHomeFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openWeeklySelected(view);
    }
}
