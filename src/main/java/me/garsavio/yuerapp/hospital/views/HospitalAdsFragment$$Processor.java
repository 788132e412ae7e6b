/*
 * Binds the five views HospitalAdsFragment uses from the fragment's inflated view and names
 * fragment_hospital_ads as its layout; each id matches a @ViewBinding or @ContentView value on the
 * fragment, so renaming one requires changing the other too.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HospitalAdsFragment$$Processor<T extends HospitalAdsFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mView = getView(view, R.id.root_view, target.mView);
        target.mImageBig = getView(view, R.id.hospital_ad_img_big, target.mImageBig);
        target.mImageLeft = getView(view, R.id.hospital_ad_img_left, target.mImageLeft);
        target.mImageRight = getView(view, R.id.hospital_ad_img_right, target.mImageRight);
        target.mSectionTitle = getView(view, R.id.section_name_tv, target.mSectionTitle);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_hospital_ads;
    }
}
