package me.garsavio.GarsavioDoctor.holder.favor;

import android.content.Context;

import me.garsavio.GarsavioDoctor.data.DoctorFavor;

/**
 * A favourite doctor: name and title.
 */
public class DoctorViewHolder extends TwoLineViewHolder<DoctorFavor> {
    @Override
    protected void setData(Context context, DoctorFavor item) {
        mTitleView.setText(item.getDoctorName());
        mSubtitleView.setText(item.getDoctorTitle());
    }
}
