/*
 * Shows hospital categories as pages of grid cells in a ViewPager, with a dot indicator when there
 * is more than one page. updateHospitalTags is the single entry point: it sets up the indicator
 * and page listener first, then installs a fresh TagPagerAdapter over the given list.
 */
package me.garsavio.yuerapp.hospital.views;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.GuideDotView;
import me.garsavio.yuerapp.hospital.model.HospitalCategory;

@ContentView(id = R.layout.fragment_hospital_tag_grids)
public class HospitalTagsFragment extends CYDoctorFragment {

    @ViewBinding(id = R.id.view_pager)
    public ViewPager mViewPager;

    @ViewBinding(id = R.id.guide_dot_view)
    public GuideDotView mGuideDotView;

    /**
     * This listener is created once per fragment and is only attached when paging is possible.
     */
    public ViewPager.OnPageChangeListener mPageChangeListener = new TagsPageChangeListener(this);

    public void updateHospitalTags(List<HospitalCategory> tags) {
        // Ten categories fit on a page, which matches TagPagerAdapter. The check uses tags.size(),
        // so tags must not be null.
        if (tags.size() > 10) {
            mGuideDotView.setVisibility(View.VISIBLE);
            // The dot count uses ceiling division: 23 tags give (23+9)/10 = 3 dots, and exactly 20
            // give 2.
            mGuideDotView.setDotNum((tags.size() + 9) / 10);
            mGuideDotView.requestLayout();
            mViewPager.setOnPageChangeListener(mPageChangeListener);
        } else {
            mGuideDotView.setVisibility(View.GONE);
            // With one page or none, the listener is removed so that a stale listener from an
            // earlier, longer list does not drive the hidden dots.
            mViewPager.setOnPageChangeListener(null);
        }
        mViewPager.setAdapter(new TagPagerAdapter(this, tags));
    }
}
