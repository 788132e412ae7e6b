/*
 * Forwards a click to the fragment's openYuerNews with the clicked view; the constructor also
 * keeps a processor reference that onClick never touches.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class Home24YuerNewsClickListener implements View.OnClickListener {
    final TabHomeFragment2_4_0$$Processor processor;
    final TabHomeFragment2_4_0 fragment;

    Home24YuerNewsClickListener(TabHomeFragment2_4_0$$Processor processor, TabHomeFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openYuerNews(view);
    }
}
