package me.garsavio.GarsavioDoctor.viewholder.nearby;

import android.content.Context;

import me.garsavio.GarsavioDoctor.holder.favor.TwoLineViewHolder;
import me.garsavio.model.nearby.NearbyPlace;

/**
 * A nearby hospital: name and distance in metres.
 */
public class NearbyHospitalViewHolder extends TwoLineViewHolder<NearbyPlace> {
    @Override
    protected void setData(Context context, NearbyPlace item) {
        mTitleView.setText(item.getName());
        mSubtitleView.setText(item.getDistance() + "m");
    }
}
