/*
 * Builds the header of a board's index page from a board detail fetched by the tag id that arrives
 * in the intent arguments. Attaching to an activity keeps a weak link to the parent, when it is a
 * CircleBoardsIndexActivity, and starts the request at once. The response and error are handed to
 * listener objects that hold this fragment. updateUI then fills three sections from mTagDetail: a
 * banner carousel, a horizontal strip of hot users and a vertical list of activity rows. Each
 * section is hidden when its list is null or empty.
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
import me.garsavio.yuerapp.circle.api.BoardDetailRequest;
import me.garsavio.yuerapp.circle.model.CircleActivityItem;
import me.garsavio.yuerapp.circle.model.CircleSpecialPage;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;
import me.garsavio.yuerapp.global.config.BannerItem;

@ContentView(id = R.layout.fragment_circle_tag_index_head)
public class CircleBoardsIndexHeadFragment extends CYDoctorFragment {
    /**
     * Set only when the host is a CircleBoardsIndexActivity, so it stays null under any other
     * host. Being weak, it does not keep the activity alive.
     */
    protected WeakReference<CircleBoardsIndexActivity> parent;

    @ViewBinding(id = R.id.relative_daren_container)
    public LinearLayout relativeDarenContainer;
    
    @ViewBinding(id = R.id.top_items)
    public LinearLayout mTopItems;
    
    public static final String ARG_TAG_ID = "tag_id";

    @IntentArgs(key = ARG_TAG_ID)
    public int mTagId;

    public CircleSpecialPage mTagDetail;

    @ViewBinding(id = R.id.tag_index_hotuser)
    public HorizontalListView hotUserListView;

    @ViewBinding(id = R.id.tag_index_banners)
    public BannerFragmentEx mBannerFragment;

    @ViewBinding(id = R.id.banner_container)
    public RelativeLayout bannerContainer;
    
    /**
     * Sends one request per call; the fragment itself is passed as the second argument to send,
     * and the listeners also receive it.
     */
    public void fetchData() {
        BoardDetailRequest request = new BoardDetailRequest(mTagId);
        request.setListener(new TagDetailResponseListener(this));
        request.setErrorListener(new TagDetailErrorListener(this));
        request.send(getActivity(), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An instanceof check rather than a cast, so attaching to another activity type still
        // fetches data instead of throwing.
        if (activity instanceof CircleBoardsIndexActivity) {
            parent = new WeakReference<>((CircleBoardsIndexActivity) activity);
        }
        fetchData();
    }

    /**
     * Expects mTagDetail to be non-null, since every branch reads its fields directly; it can be
     * called again to rebuild the views.
     */
    public void updateUI() {
        // Starts as an empty list so setImages never receives null, even when the board has no
        // images.
        List<BannerItem> banners = new ArrayList<>();
        if (mTagDetail.images != null && mTagDetail.images.size() > 0) {
            banners = mTagDetail.images;
            // The click listener is only installed when there are images to click.
            mBannerFragment.setBannerClickListener(new BoardsBannerClickListener(this));
        }
        mBannerFragment.setImages(banners);
        if (mTagDetail.images == null || mTagDetail.images.size() <= 0) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
        }
        if (mTagDetail.hot_users == null || mTagDetail.hot_users.size() == 0) {
            relativeDarenContainer.setVisibility(View.GONE);
        } else {
            relativeDarenContainer.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each call, so calling again replaces the previous hot
            // user items instead of adding to them.
            G7BaseAdapter hotUserAdapter = new G7BaseAdapter(getActivity());
            hotUserAdapter.setHolderForObject(CircleUserSummary.class, CircleTagHotUserViewHolder.class);
            hotUserAdapter.addAllItems(mTagDetail.hot_users);
            hotUserAdapter.setChildViewOnClickListener(new ServiceProviderClickListener(this));
            hotUserListView.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.related_proficient_divider));
            hotUserListView.setAdapter(hotUserAdapter);
            hotUserListView.requestLayout();
        }

        // Clears rows from any earlier call; without this, each refresh would append a duplicate
        // set of activity rows.
        mTopItems.removeAllViews();

        if (mTagDetail.activities == null || mTagDetail.activities.size() <= 0) {
            mTopItems.setVisibility(View.GONE);
        } else {
            mTopItems.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for (int i = 0; i < mTagDetail.activities.size(); i++) {
                CircleActivityItem item = mTagDetail.activities.get(i);

                // attachToRoot is false so the row takes its layout params from mTopItems but is
                // added only by the explicit addView below.
                View view = inflater.inflate(R.layout.view_tag_top_item, mTopItems, false);
                TextView tv = (TextView) view.findViewById(R.id.top_item_text);
                tv.setText(item.title);
                // Only the last row hides its separator; with 3 activities, rows 0 and 1 keep
                // theirs and row 2 does not.
                if(i == mTagDetail.activities.size() - 1) {
                    View sep = view.findViewById(R.id.top_item_sep);
                    sep.setVisibility(View.GONE);
                }
                view.setOnClickListener(new BoardsActivityClickListener(this, item));
                mTopItems.addView(view);
            }
        }
    }
}
