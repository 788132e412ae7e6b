package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.Problem;

/**
 * A long press on a question offers to delete it.
 */
final class ProblemItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ProblemHistoryFragment fragment;

    ProblemItemLongClickListener(ProblemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Problem) {
            fragment.gotoDeleteProblem((Problem) item);
            return true;
        }
        return false;
    }
}
