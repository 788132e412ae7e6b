package me.garsavio.GarsavioDoctor.viewholder.nearby;

import android.content.Context;

import me.garsavio.GarsavioDoctor.holder.favor.TwoLineViewHolder;
import me.garsavio.model.nearby.PlacePoint;

/**
 * A nearby pharmacy: name and distance in kilometres.
 */
public class NearbyPharmacyViewHolder extends TwoLineViewHolder<PlacePoint> {
    @Override
    protected void setData(Context context, PlacePoint item) {
        mTitleView.setText(item.getName());
        mSubtitleView.setText(String.format("%.1fkm", item.getDistance()));
    }
}
