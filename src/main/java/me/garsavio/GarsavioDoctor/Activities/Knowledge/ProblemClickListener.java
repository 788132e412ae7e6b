package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.model.search.Problem;
import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A question of the self check's answer: it opens; the view holds the question.
 */
final class ProblemClickListener implements View.OnClickListener {
    final SelfCheckResultActivity activity;

    ProblemClickListener(SelfCheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Problem problem = (Problem) v.getTag();
        NV.o(activity, ProblemDetailActivity.class, "f1", problem.getProblemId());
    }
}
