/*
 * Supplies HospitalHomeReviewsFragment's layout id and fills its two public view fields from the
 * inflated container. It uses the same ids as the fragment's @ViewBinding annotations, and each
 * lookup passes the field's current value along with the id.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HospitalHomeReviewsFragment$$Processor<T extends HospitalHomeReviewsFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_hospital_home_reviews;
    }

    @Override
    protected void bindViewsInternal(T target, View container) {
        target.mHospitalReviews = this.getView(container, R.id.hospital_reviews, target.mHospitalReviews);
        target.mRecommendName = this.getView(container, R.id.recommend_name, target.mRecommendName);
    }
}
