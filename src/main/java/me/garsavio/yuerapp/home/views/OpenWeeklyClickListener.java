/*
 * Forwards a click to the home tab fragment's openWeeklySelected, passing the clicked view. The
 * processor reference is stored at construction but onClick does not read it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class OpenWeeklyClickListener implements View.OnClickListener {
    final TabHomeFragment fragment;
    final TabHomeFragment$$Processor processor;

    OpenWeeklyClickListener(TabHomeFragment$$Processor tabHomeFragment$$Processor, TabHomeFragment tabHomeFragment) {
        this.processor = tabHomeFragment$$Processor;
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openWeeklySelected(view);
    }
}
