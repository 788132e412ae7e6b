/*
 * Click handler that forwards a tap on its view to the fragment's changeBabyPortrait, passing the
 * clicked view along; the stored processor is not used by onClick.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class BabyPortraitClickListener implements View.OnClickListener {
    final BabyStatusFragment2_4_0$$Processor processor;
    final BabyStatusFragment2_4_0 fragment;

    BabyPortraitClickListener(BabyStatusFragment2_4_0$$Processor processor, BabyStatusFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.changeBabyPortrait(view);
    }
}
