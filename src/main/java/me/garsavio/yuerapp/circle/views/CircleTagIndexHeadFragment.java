/*
 * Builds the header above a tag's topic list from the tag detail: banners, a horizontal row of hot
 * users, and a list of top activity links. Loading starts in onAttach with a TagDetailRequest for
 * mTagId, so the id must be set before the fragment attaches. Success and error go to separate
 * listener objects, each given this fragment. updateUI fills each section from mTagDetail, which
 * must be non-null when it runs, and hides any section whose list is null or empty; it can run
 * again without adding duplicate rows.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.yuerapp.circle.model.CircleActivityItem;
import me.garsavio.yuerapp.circle.model.CircleSpecialPage;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;
import me.garsavio.yuerapp.circle.api.TagDetailRequest;
import me.garsavio.yuerapp.global.config.BannerItem;

@ContentView(id = R.layout.fragment_circle_tag_index_head)
public class CircleTagIndexHeadFragment extends CYDoctorFragment {

    public static final String ARG_TAG_ID = "tag_id";

    @IntentArgs(key = ARG_TAG_ID)
    public int mTagId;

    public CircleSpecialPage mTagDetail;

    @ViewBinding(id = R.id.tag_index_banners)
    public BannerFragmentEx mBannerFragment;

    @ViewBinding(id = R.id.tag_index_hotuser)
    public HorizontalListView hotUserListView;

    @ViewBinding(id = R.id.relative_daren_container)
    public LinearLayout relativeDarenContainer;

    @ViewBinding(id = R.id.top_items)
    public LinearLayout mTopItems;

    @ViewBinding(id = R.id.banner_container)
    public RelativeLayout bannerContainer;

    /**
     * Set only when the fragment attaches to a CircleTagIndexActivity, otherwise left null; the
     * weak reference does not keep the activity alive.
     */
    protected WeakReference<CircleTagIndexActivity> parent;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CircleTagIndexActivity) {
            parent = new WeakReference<CircleTagIndexActivity>((CircleTagIndexActivity) activity);
        }
        fetchData();
    }

    public void fetchData() {
        new TagDetailRequest(mTagId).setListener(new CircleTagIndexHeadTagDetailListener(this))
                .setErrorListener(new CircleTagIndexHeadErrorListener(this))
                .send(getActivity(), this);
    }

    public void updateUI() {
        List<BannerItem> images = new ArrayList<BannerItem>();
        // With no images an empty list is passed, so the banner is cleared and no click listener
        // is set.
        if (mTagDetail.images != null && mTagDetail.images.size() > 0) {
            images = mTagDetail.images;
            mBannerFragment.setBannerClickListener(new CircleTagIndexHeadBannerClickListener(this));
        }
        mBannerFragment.setImages(images);

        if (mTagDetail.images != null && mTagDetail.images.size() > 0) {
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        if (mTagDetail.hot_users != null && mTagDetail.hot_users.size() != 0) {
            relativeDarenContainer.setVisibility(View.VISIBLE);
            // A new adapter is built on each call, so the row shows exactly the current hot users.
            G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
            adapter.setHolderForObject(CircleUserSummary.class, CircleTagHotUserViewHolder.class);
            adapter.addAllItems(mTagDetail.hot_users);
            adapter.setChildViewOnClickListener(new CircleTagIndexHeadUserClickListener(this));
            // The divider width comes from a dimension resource, and requestLayout makes the list
            // measure itself again for the new adapter.
            hotUserListView.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.related_proficient_divider));
            hotUserListView.setAdapter(adapter);
            hotUserListView.requestLayout();
        } else {
            relativeDarenContainer.setVisibility(View.GONE);
        }

        // Clearing the old rows first stops repeated calls from stacking them.
        mTopItems.removeAllViews();
        if (mTagDetail.activities != null && mTagDetail.activities.size() > 0) {
            mTopItems.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for (int i = 0; i < mTagDetail.activities.size(); i++) {
                CircleActivityItem item = mTagDetail.activities.get(i);
                // Inflated with mTopItems as the parent for layout params but not attached;
                // addView attaches it below.
                View topItemView = inflater.inflate(R.layout.view_tag_top_item, mTopItems, false);
                ((TextView) topItemView.findViewById(R.id.top_item_text)).setText(item.title);
                // Only the last row hides its separator: with 3 activities, i = 2 hides it while
                // rows 0 and 1 keep theirs.
                if (i == mTagDetail.activities.size() - 1) {
                    topItemView.findViewById(R.id.top_item_sep).setVisibility(View.GONE);
                }
                // Each row's listener is built with that row's own item.
                topItemView.setOnClickListener(new CircleTagIndexHeadUrlClickListener(this, item));
                mTopItems.addView(topItemView);
            }
        } else {
            mTopItems.setVisibility(View.GONE);
        }
    }
}
