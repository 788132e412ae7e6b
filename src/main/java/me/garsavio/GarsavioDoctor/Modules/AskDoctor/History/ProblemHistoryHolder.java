package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.consult.Problem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A question of the history: its title, the doctor who took it (portrait and name), its clinic,
 * and a mark while it has replies not yet viewed.
 */
public class ProblemHistoryHolder extends G7ViewHolder<Problem> {

    @ViewBinding(idStr = "problem_history_cell_portrait")
    protected WebImageView mPortraitView;
    @ViewBinding(idStr = "problem_history_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "problem_history_cell_doctor")
    protected TextView mDoctorView;
    @ViewBinding(idStr = "problem_history_cell_new")
    protected View mNewView;

    @Override
    public int getViewLayout(Problem item) {
        return LayoutRes.cell_problem_history;
    }

    @Override
    protected void setData(Context context, Problem item) {
        mPortraitView.setImageURL(item.getDoctorImage(), context);
        mTitleView.setText(item.getProblemTitle());
        mDoctorView.setText(item.getDoctorName() == null ? item.getProblemClinicName()
                : item.getDoctorName() + " " + item.getProblemClinicName());
        mNewView.setVisibility(item.isViewed() ? View.GONE : View.VISIBLE);
    }
}
