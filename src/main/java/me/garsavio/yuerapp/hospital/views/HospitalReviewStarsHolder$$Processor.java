/*
 * Binds the tag label and the radio-button group of HospitalReviewStarsHolder from the row view by
 * resource id.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class HospitalReviewStarsHolder$$Processor<T extends HospitalReviewStarsHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View convertView)
    {
        holder.mTagView = getView(convertView, R.id.hospital_review_stars_tv_tag, holder.mTagView);
        holder.mLevelLayout = getView(convertView, R.id.hospital_review_stars_layout_level, holder.mLevelLayout);
    }
}
