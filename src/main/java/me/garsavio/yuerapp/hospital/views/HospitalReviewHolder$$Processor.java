/*
 * Binds the eight views of HospitalReviewHolder from the row view by resource id: portrait, name,
 * date, doctor title, hospital, tag layout, content text and image grid. Each getView call also
 * receives the holder's current field value.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.widget.GridView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.widget.widget.FlowLayout;

public class HospitalReviewHolder$$Processor<T extends HospitalReviewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View convertView)
    {
        holder.mPortraitView = getView(convertView, R.id.hospital_review_iv_portrait, holder.mPortraitView);
        holder.mNameView = getView(convertView, R.id.hospital_review_tv_name, holder.mNameView);
        holder.mDateView = getView(convertView, R.id.hospital_review_tv_date, holder.mDateView);
        holder.mDoctorTitleView = getView(convertView, R.id.hospital_review_tv_doctor_title, holder.mDoctorTitleView);
        holder.mHospitalView = getView(convertView, R.id.hospital_review_tv_hospital, holder.mHospitalView);
        holder.mTagsLayout = getView(convertView, R.id.hospital_review_layout_tags, holder.mTagsLayout);
        holder.mContentView = getView(convertView, R.id.hospital_review_tv_content, holder.mContentView);
        holder.mGridView = getView(convertView, R.id.hospital_review_grid_view, holder.mGridView);
    }
}
