/*
 * Click listener that updateContentSummaryView attaches to the summary portrait area, holding the
 * adapter that created it.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class SummaryPortraitClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;

    SummaryPortraitClickListener(ProblemDetailAdapter problemDetailAdapter) {
        this.adapter = problemDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
