/*
 * Forwards a click to the home tab fragment's openToolbox, passing the clicked view. The processor
 * reference is stored at construction but onClick does not read it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class OpenToolboxClickListener implements View.OnClickListener {
    final TabHomeFragment fragment;
    final TabHomeFragment$$Processor processor;

    OpenToolboxClickListener(TabHomeFragment$$Processor tabHomeFragment$$Processor, TabHomeFragment tabHomeFragment) {
        this.processor = tabHomeFragment$$Processor;
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openToolbox(view);
    }
}
