package me.garsavio.GarsavioDoctor.viewholder.nearby;

import android.content.Context;

import me.garsavio.GarsavioDoctor.holder.favor.TwoLineViewHolder;
import me.garsavio.model.f.request.NearbyDoctor;

/**
 * A nearby doctor: name and title, hospital and distance.
 */
public class NearbyDoctorViewHolder extends TwoLineViewHolder<NearbyDoctor> {
    @Override
    protected void setData(Context context, NearbyDoctor item) {
        mTitleView.setText(item.getDoctorName() + " " + item.getDoctorTitle());
        mSubtitleView.setText(item.getHospital() + " " + item.getDistance());
    }
}
