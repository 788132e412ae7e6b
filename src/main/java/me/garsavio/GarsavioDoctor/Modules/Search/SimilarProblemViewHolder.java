package me.garsavio.GarsavioDoctor.Modules.Search;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.consult.Problem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A similar problem: its title and the clinic and doctor who answered it.
 */
public class SimilarProblemViewHolder extends G7ViewHolder<Problem> {

    @ViewBinding(idStr = "similar_problem_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "similar_problem_cell_doctor")
    protected TextView mDoctorView;

    @Override
    public int getViewLayout(Problem item) {
        return LayoutRes.cell_similar_problem;
    }

    @Override
    protected void setData(Context context, Problem item) {
        mTitleView.setText(item.getProblemTitle());
        mDoctorView.setText(item.getDoctorName() == null ? item.getProblemClinicName()
                : item.getProblemClinicName() + " " + item.getDoctorName());
    }
}
