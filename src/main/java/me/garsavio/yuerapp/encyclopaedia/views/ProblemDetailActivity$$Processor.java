/*
 * Finds the ask button and, when the layout has one, attaches AskButtonClickListener with this
 * processor and the activity. The activity's @ClickResponder method uses the same id.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ProblemDetailActivity$$Processor<T extends ProblemDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        View view = getView(t, R.id.problem_detail_ask_btn, null);
        if (view != null) {
            view.setOnClickListener(new AskButtonClickListener(this, t));
        }
    }

    @Override
    protected int layoutResource(T t, Context c) {
        return R.layout.activity_problem_detail;
    }
}
