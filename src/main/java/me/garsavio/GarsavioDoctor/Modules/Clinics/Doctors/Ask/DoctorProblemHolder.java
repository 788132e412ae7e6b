package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.data.DoctorProblem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * An answered problem with its rating: the asker, the stars, the comment, the question and the time.
 */
public class DoctorProblemHolder extends G7ViewHolder<DoctorProblem> {

    @ViewBinding(idStr = "doctor_problem_cell_name")
    protected TextView mNameView;
    @ViewBinding(idStr = "doctor_problem_cell_star")
    protected RatingBar mStarView;
    @ViewBinding(idStr = "doctor_problem_cell_assess")
    protected TextView mAssessView;
    @ViewBinding(idStr = "doctor_problem_cell_ask")
    protected TextView mAskView;
    @ViewBinding(idStr = "doctor_problem_cell_time")
    protected TextView mTimeView;

    @Override
    public int getViewLayout(DoctorProblem item) {
        return LayoutRes.cell_doctor_problem;
    }

    @Override
    protected void setData(Context context, DoctorProblem item) {
        mNameView.setText(item.nickname);
        mStarView.setRating(item.star);
        mAssessView.setText(item.assess);
        mAskView.setText(item.ask);
        mTimeView.setText(item.time);
    }
}
