/*
 * Shows a hospital's reviews as two swipeable pages under a tab strip. Before onCreate runs its
 * own code, the injected fields are expected to be filled: the hospital id and tags come from
 * intent extras, and the tab layout and pager are bound views. onCreate then wires the tabs and
 * the pager to each other through separate listener objects that hold this activity.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.hospital.model.ReviewTag;

@ContentView(id = R.layout.activity_hospital_reviews)
public class HospitalReviewsActivity extends CYSupportActivity
{
    @IntentArgs(key = "hospital_const.extra_hospital_id")
    protected String mHospitalId;
    @IntentArgs(key = "hospital_const.extra_review_tags")
    protected ArrayList<ReviewTag> mReviewTags;

    @ViewBinding(id = R.id.hospital_review_tab)
    protected CommonTabLayout mTabLayout;
    @ViewBinding(id = R.id.hospital_review_pager)
    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tab order matters: index 0 is the first label and index 1 the second, and the pager
        // pages are expected to line up with these indices.
        ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
        tabItems.add(new TabItem("用户评价"));
        tabItems.add(new TabItem("医生评价"));

        mTabLayout.setTabData(tabItems);
        // Tab selection and page swipes each get their own listener holding this activity, so each
        // side can drive the other.
        mTabLayout.setOnTabSelectListener(new ReviewTabSelectListener(this));


        // The adapter uses the child fragment manager of this support activity to host the review
        // pages.
        mViewPager.setAdapter(new ReviewPagerAdapter(this, getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ReviewPageChangeListener(this));
    }
}
