/*
 * List row holder that renders a banner section as one large and two small web images inflated
 * from view_hospital_ads_section. Unlike HospitalAdsFragment it shows no title and never changes
 * its own visibility.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.hospital.model.BannerSection;
import me.garsavio.yuerapp.hospital.model.HospitalSummary;

public class HospitalAdsViewHolder extends G7ViewHolder<BannerSection> {
    @ViewBinding(id = R.id.hospital_ad_img_big)
    public WebImageView mImageBig;

    @ViewBinding(id = R.id.hospital_ad_img_left)
    public WebImageView mImageLeft;

    @ViewBinding(id = R.id.hospital_ad_img_right)
    public WebImageView mImageRight;

    public HospitalAdsViewHolder() {
    }

    /**
     * Returns the same layout whatever the data.
     */
    @Override
    public int getViewLayout(BannerSection data) {
        return R.layout.view_hospital_ads_section;
    }

    @Override
    protected void setData(Context context, BannerSection item) {
        // Scale type is set again on every bind, so each bind leaves the three views cropped the
        // same way.
        mImageBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageRight.setScaleType(ImageView.ScaleType.CENTER_CROP);

        List<HospitalSummary> hospitals = item.hospitals;
        // A null list returns before the height adjustments below; an empty list skips every slot
        // but still adjusts the heights.
        if (null == hospitals) {
            return;
        }

        // Same slot order as the fragment: entry 0 supplies bigImage, entries 1 and 2 supply
        // image; slots without an entry keep any image from a previous bind of this holder.
        if (hospitals.size() > 0) {
            mImageBig.setImageURL(hospitals.get(0).bigImage, context);
            new StringBuilder("mImageBig: ").append(hospitals.get(0).bigImage);
        }

        if (hospitals.size() > 1) {
            mImageLeft.setImageURL(hospitals.get(1).image, context);
            new StringBuilder("mImageLeft: ").append(hospitals.get(1).image);
        }

        if (hospitals.size() > 2) {
            mImageRight.setImageURL(hospitals.get(2).image, context);
            new StringBuilder("mImageRight: ").append(hospitals.get(2).image);
        }

        ImageUtils.adjustHeight(mImageBig, 677, 297);
        ImageUtils.adjustHeight(mImageLeft, 330, 232);
        ImageUtils.adjustHeight(mImageRight, 330, 232);
    }
}
