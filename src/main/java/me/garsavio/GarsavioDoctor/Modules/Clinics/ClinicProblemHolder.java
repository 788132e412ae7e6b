package me.garsavio.GarsavioDoctor.Modules.Clinics;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A clinic's answered problem: the question, the answering doctor (portrait, name, title,
 * hospital) and the answer.
 */
public class ClinicProblemHolder extends G7ViewHolder<ProblemAnswer> {

    @ViewBinding(idStr = "clinic_problem_cell_ask")
    protected TextView mAskView;
    @ViewBinding(idStr = "clinic_problem_cell_portrait")
    protected WebImageView mPortraitView;
    @ViewBinding(idStr = "clinic_problem_cell_doctor")
    protected TextView mDoctorView;
    @ViewBinding(idStr = "clinic_problem_cell_answer")
    protected TextView mAnswerView;

    @Override
    public int getViewLayout(ProblemAnswer item) {
        return LayoutRes.cell_clinic_problem;
    }

    @Override
    protected void setData(Context context, ProblemAnswer item) {
        mAskView.setText(item.getProblem());
        mPortraitView.setImageURL(item.getDoctorImage(), context);
        mDoctorView.setText(item.getDoctorName() + " " + item.getDoctorTitle() + " " + item.getHospital());
        mAnswerView.setText(item.isAudio() ? "[语音回复]" : item.getAnswer());
    }
}
