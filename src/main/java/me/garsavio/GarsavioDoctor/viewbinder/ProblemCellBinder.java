package me.garsavio.GarsavioDoctor.viewbinder;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioDoctor.model.search.Problem;

/**
 * Fills a similar question's cell: the question and its answer.
 */
public class ProblemCellBinder extends TextCellBinder {
    public void setViewForData(Context context, View view, Problem problem) {
        setViewForData(context, view, problem.getAsk(), problem.getAnswer());
    }
}
