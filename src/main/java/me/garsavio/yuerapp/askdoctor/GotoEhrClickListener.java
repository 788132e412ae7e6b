/*
 * Welcome-area click handler for content type 311 posts; each click calls the adapter's gotoEHR
 * with the adapter's own context.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class GotoEhrClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;

    GotoEhrClickListener(ProblemDetailAdapter problemDetailAdapter) {
        this.adapter = problemDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProblemDetailAdapter problemDetailAdapter = this.adapter;
        problemDetailAdapter.gotoEHR(problemDetailAdapter.getContext());
    }
}
