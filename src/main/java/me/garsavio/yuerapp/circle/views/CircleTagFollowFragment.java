/*
 * Lists the topics the user follows, loaded by a request built without arguments, with an
 * empty-state view holding a button toward tags to follow. Loading starts from onCreate when a tag
 * arrived as an argument, otherwise from fetchData. slientRefresh runs a load that reports errors
 * only as a message and fires its one-shot callback when the response or error arrives. When a
 * topic screen returns, only the author's follow flag is copied onto the matching row.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.VolleyError;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.api.ConcernTopicsRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleTagFollowFragment extends BaseListFragment<CircleTopic, List<CircleTopic>>
		implements AbsListView.OnScrollListener, TopicItemListener {
    /**
     * These keys match the ones the argument processor reads.
     */
    public static final String ARG_CIRCLE_SORT = "sort";
    public static final String ARG_CIRCLE_TAG = "circle_tag";
    static final String TAG = CircleTagFragment.class.getSimpleName();
    private LinearLayout emptyView;
    private TextView goFollowBtn;
    @IntentArgs(key = "circle_tag")
    protected GroupIndexTab mCircleTag;
    private ImageView mCreateNewTopicIv;
    /**
     * One-shot: run and cleared on the next response or error.
     */
    private RefreshCompleteListener mRefreshCallback;
    ImageView mScrollToTopIv;
    /**
     * True only between slientRefresh and the next response or error; on error it chooses the
     * plain message over base handling.
     */
    private boolean mSlientLoadData;
    @IntentArgs(key = "sort")
    protected String mSort;
    public LinearLayout mTagDetailHeader;
    public CircleTagIndexHeadFragment mTagHeadFragment;
    private ArrayList<CircleTopic> topItems;

    public static CircleTagFragment getFragment() {
        return new CircleTagFragment();
    }

    public void addHeadFragment() {
        // The guard keeps the header and create button from being added twice. mCircleTag must be
        // set, because its id is read.
        if (this.mTagDetailHeader == null) {
            this.mCreateNewTopicIv = (ImageView) findViewById(R.id.create_new_topic);
            this.mCreateNewTopicIv.setVisibility(View.VISIBLE);
            this.mCreateNewTopicIv.setOnClickListener(new CircleTagFollowCreateClickListener(this));
            this.mTagDetailHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_tag_index_head, null);
            getListView().addHeaderView(this.mTagDetailHeader);
            this.mTagHeadFragment = new CircleTagIndexHeadFragment();
            this.mTagHeadFragment.mTagId = this.mCircleTag.id;
            this.mTagDetailHeader.addOnAttachStateChangeListener(new CircleTagFollowAttachListener(this));
        }
        // Runs on every call and turns on the refresh that onViewCreated switched off.
        getListView().setRefreshEnabled(true);
    }

    public void addTopItems(ArrayList items) {
        this.topItems = items;
    }

    public void fetchData(GroupIndexTab circleTag, String sort) {
        this.mCircleTag = circleTag;
        this.mSort = sort;
        // Replaces both fields, then starts a load.
        loadingData(true);
    }

    protected ApiRequest<List<CircleTopic>> getRequest(int pageStart) {
        // Builds the same request for every page.
        return new ConcernTopicsRequest();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1792 is handled; other results for that code are
        // dropped and never reach super.
        if (requestCode == 1792) {
            if (resultCode == Activity.RESULT_OK) {
                new StringBuilder("Fragment HashCode <<: ").append(hashCode());
                CircleTopic newModel = IntentEx.getExtra(data, CircleTopic.class);
                // position defaults to 0 when absent, and the list's getItemAtPosition counts
                // header rows in it.
                int position = data.getIntExtra("position", 0);
                CircleTopic circleTopic = (CircleTopic) getListView().getItemAtPosition(position);
                // Only the follow flag is copied; other changes in the returned topic are not
                // applied.
                circleTopic.author.hasFollowed = newModel.author.hasFollowed;
                getAdapter().notifyDataSetChanged();
                return;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onCheckLogin() {
        if (User.getUser(CircleTagFollowFragment.this.getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        new IntentEx(CircleTagFollowFragment.this.getActivity(), YuerLoginActivity.class).startActivity(CircleTagFollowFragment.this.getActivity());
        return false;
    }

    public void onClick(View v) {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a tag argument, loading waits for fetchData.
        if (this.mCircleTag == null) {
            setAutoLoadData(false);
        }
        getAdapter().setChildViewOnClickListener(this);
        // Registers the topic view holder for CircleTopic rows; taps on row children come to this
        // fragment.
        getAdapter().addViewHolder(CircleTopic.class, CircleTopicViewHolder.class);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against container.
        return inflater.inflate(R.layout.fragment_circle_tag_follow, null);
    }

    public void onErrorResponse(VolleyError error) {
        // The callback runs before any error handling and is cleared so it fires only once.
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        // A silent refresh shows just the error message; otherwise the base class handles the
        // error.
        if (this.mSlientLoadData) {
            showErrorMsg(error);
        } else {
            super.onErrorResponse(error);
        }
        this.mSlientLoadData = false;
    }

    public void onImageClick(int pos, List<CircleTopicImage> images) {
        com.g.a.g.a(getActivity(), "topic_Images_click");
        CircleTopicImages.openImageViewer(getActivity(), images, pos);
    }

    public void onResponse(ApiRequest<List<CircleTopic>> req, List<CircleTopic> result) {
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        // A null or empty result shows the empty view; any topics hide it.
        if (result == null || result.size() <= 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // Cleared before super.onResponse fills the list.
        this.mSlientLoadData = false;
        super.onResponse(req, result);
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (this.mScrollToTopIv != null) {
            // Checked only when the scroll state changes, not on every frame, because onScroll
            // does nothing.
            this.mScrollToTopIv.setVisibility(getScrollDistanceY() > getShowScrollIconDistance() ? View.VISIBLE : View.GONE);
        }
    }

    public void onTagClick(View v, TagItem item) {
        com.g.a.g.a(getActivity(), "topic_Tag_click");
        new IntentEx(CircleTagFollowFragment.this.getActivity(), CircleTagIndexActivity.class).putKeyValueExtras("circle_tag_item", item).startActivity(CircleTagFollowFragment.this.getActivity());
    }

    public void onUrlOpen(String url) {
    }

    public void onUserAvatarClick(CircleTopic topic) {
        com.g.a.g.a(getActivity(), "topic_UserAvatar_click");
        new IntentEx(CircleTagFollowFragment.this.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", topic.author.id).putKeyValueExtras("service_provider_name", topic.author.nickname).startActivity(CircleTagFollowFragment.this.getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setHeaderDividersEnabled(false);
        // Refresh stays off until addHeadFragment enables it.
        getListView().setRefreshEnabled(false);
        getListView().setOnScrollListener(this);
        getListView().setOnItemClickListener(new CircleTagFollowItemClickListener(this));
        this.mScrollToTopIv = (ImageView) findViewById(R.id.scroll_to_top);
        this.mScrollToTopIv.setOnClickListener(new CircleTagFollowScrollTopClickListener(this));
        this.emptyView = (LinearLayout) findViewById(R.id.empty_view);
        this.goFollowBtn = (TextView) findViewById(R.id.circle_tag_follow_go_follow);
        this.goFollowBtn.setOnClickListener(new CircleTagFollowHotTagsClickListener(this));
    }

    public void slientRefresh(RefreshCompleteListener callback) {
        // The flag and callback are set before loadingData so the response and error handlers see
        // them.
        this.mSlientLoadData = true;
        this.mRefreshCallback = callback;
        loadingData(true);
    }
}
