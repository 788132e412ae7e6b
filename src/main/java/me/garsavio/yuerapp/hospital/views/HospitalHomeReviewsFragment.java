/*
 * Renders one recommended section: its name in a header and one clickable hospital card per item.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;
import me.garsavio.yuerapp.hospital.model.RecommendedSection;

@ContentView(id = R.layout.fragment_hospital_home_reviews)
public class HospitalHomeReviewsFragment extends CYDoctorFragment {
	@ViewBinding(id = R.id.hospital_reviews)
	public LinearLayout mHospitalReviews;

	@ViewBinding(id = R.id.recommend_name)
	public TextView mRecommendName;

	/**
	 * Needs the bound views and a non-null section with a non-null hospitals list. The container
	 * is emptied first, so calling again replaces the cards. Each card is added before setData
	 * fills it, and its root view gets a click listener that carries the item.
	 */
	public void updateFragment(RecommendedSection section) {
    	mRecommendName.setText(section.sectionName);
    	mHospitalReviews.removeAllViews();
		for (HospitalListItem item:section.hospitals) {
			HospitalReviewStatViewHolder holder = new HospitalReviewStatViewHolder();
	        View view = holder.inflateView(getActivity(), item, mHospitalReviews);
	        mHospitalReviews.addView(view);
	        holder.setData(getActivity(), item);
	        holder.mRoot.setOnClickListener(new HospitalCardClickListener(this, item));
		}
    }
}
