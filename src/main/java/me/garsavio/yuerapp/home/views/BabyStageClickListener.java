/*
 * Click listener that hands each click straight to BabyStatusFragment2_4_0.clickBabyStage with the
 * clicked view, so the fragment decides what a baby-stage tap does.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class BabyStageClickListener implements View.OnClickListener {
    final BabyStatusFragment2_4_0$$Processor processor;
    final BabyStatusFragment2_4_0 fragment;

    BabyStageClickListener(BabyStatusFragment2_4_0$$Processor processor, BabyStatusFragment2_4_0 fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.clickBabyStage(v);
    }
}
