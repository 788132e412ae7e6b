package me.garsavio.GarsavioDoctor.holder.favor;

import android.content.Context;

import me.garsavio.GarsavioDoctor.model.ClinicProblem;

/**
 * A favourite question: what was asked and the doctor's answer.
 */
public class ProblemViewHolder extends TwoLineViewHolder<ClinicProblem> {
    @Override
    protected void setData(Context context, ClinicProblem item) {
        mTitleView.setText(item.getAsk());
        mSubtitleView.setText(item.getAnswer());
    }
}
