/*
 * Fragment that shows a banner section as one large and two small web images under a section
 * title, hiding its root view when there is nothing to show. onViewCreated sets the crop scaling
 * once, and updateAds, called with each new section, fills the slots and resizes them.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.hospital.model.BannerSection;
import me.garsavio.yuerapp.hospital.model.HospitalSummary;

@ContentView(id = R.layout.fragment_hospital_ads)
public class HospitalAdsFragment extends CYDoctorFragment {

    private static final String TAG = HospitalAdsFragment.class.getSimpleName();

    @ViewBinding(id = R.id.root_view)
    public View mView;

    @ViewBinding(id = R.id.hospital_ad_img_big)
    public WebImageView mImageBig;

    @ViewBinding(id = R.id.hospital_ad_img_left)
    public WebImageView mImageLeft;

    @ViewBinding(id = R.id.hospital_ad_img_right)
    public WebImageView mImageRight;

    @ViewBinding(id = R.id.section_name_tv)
    public TextView mSectionTitle;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Null data or a null or empty hospital list hides the whole root view and returns before
     * touching any image.
     */
    public void updateAds(BannerSection data) {
        if (null == data) {
            mView.setVisibility(View.GONE);
            return;
        }

        List<HospitalSummary> hospitals = data.hospitals;
        if (null == hospitals || 0 == hospitals.size()) {
            mView.setVisibility(View.GONE);
            return;
        }

        // Made visible again here, since an earlier call may have hidden it.
        mView.setVisibility(View.VISIBLE);

        mSectionTitle.setText(data.sectionName);
        // Slots fill by index: entry 0 gives bigImage to the large view, entries 1 and 2 give
        // image to the left and right views; with only one entry, the left and right views keep
        // whatever they showed before.
        if (hospitals.size() > 0) {
            mImageBig.setImageURL(hospitals.get(0).bigImage, getActivity());
            new StringBuilder("mImageBig: ").append(hospitals.get(0).bigImage);
        }

        if (hospitals.size() > 1) {
            mImageLeft.setImageURL(hospitals.get(1).image, getActivity());
            new StringBuilder("mImageLeft: ").append(hospitals.get(1).image);
        }

        if (hospitals.size() > 2) {
            mImageRight.setImageURL(hospitals.get(2).image, getActivity());
            new StringBuilder("mImageRight: ").append(hospitals.get(2).image);
        }

        // These run for every non-empty section, so the two small views are sized even when they
        // received no URL.
        ImageUtils.adjustHeight(mImageBig, 677, 297);
        ImageUtils.adjustHeight(mImageLeft, 330, 232);
        ImageUtils.adjustHeight(mImageRight, 330, 232);
    }

}
