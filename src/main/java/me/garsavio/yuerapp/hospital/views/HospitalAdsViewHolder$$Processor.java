/*
 * Binds the three image views of HospitalAdsViewHolder from the item view; the ids match its
 * @ViewBinding fields, and the holder names its layout itself in getViewLayout.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class HospitalAdsViewHolder$$Processor<T extends HospitalAdsViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mImageBig = getView(view, R.id.hospital_ad_img_big, target.mImageBig);
        target.mImageLeft = getView(view, R.id.hospital_ad_img_left, target.mImageLeft);
        target.mImageRight = getView(view, R.id.hospital_ad_img_right, target.mImageRight);
    }
}
