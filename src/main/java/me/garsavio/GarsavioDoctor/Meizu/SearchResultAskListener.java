package me.garsavio.GarsavioDoctor.Meizu;

import android.view.View;

/**
 * On the smart bar, the ask button submits the searched text as a problem.
 */
final class SearchResultAskListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResultAskListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitProblem(view);
    }
}
