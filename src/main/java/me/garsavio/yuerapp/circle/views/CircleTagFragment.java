/*
 * Shows the circle topics for one tag, loaded with a TagTopicsRequest built from mCircleTag and
 * mSort. When the fragment is created without a tag, it skips the automatic first load and waits
 * for fetchData, which sets both fields and starts loading. addHeadFragment adds a header above
 * the list once and turns on pull-to-refresh. slientRefresh marks the next load as silent and
 * stores a callback; onResponse and onErrorResponse fire and clear that callback and reset the
 * flag, so only the next response is affected. Clicks on parts of a topic open the author's page,
 * a tag page or an image viewer.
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

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.libs.ApiRequest;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.api.TagTopicsRequest;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleTagFragment extends BaseListFragment<CircleTopic, List<CircleTopic>> implements AbsListView.OnScrollListener,
        TopicItemListener {

    public final static String ARG_CIRCLE_TAG = "circle_tag";

    public final static String ARG_CIRCLE_SORT = "sort";

    static final String TAG = CircleTagFragment.class.getSimpleName();

    /**
     * Set from the "circle_tag" extra or by fetchData; getRequest and addHeadFragment read its id,
     * so it must be set before either of them runs.
     */
    @IntentArgs(key = ARG_CIRCLE_TAG)
    protected GroupIndexTab mCircleTag;

    /**
     * Sort key sent with the topics request; CircleTagIndexActivity passes "latest".
     */
    @IntentArgs(key = ARG_CIRCLE_SORT)
    protected String mSort;

    public LinearLayout mTagDetailHeader;

    public CircleTagIndexHeadFragment mTagHeadFragment;

    ImageView mScrollToTopIv;

    private ImageView mCreateNewTopicIv;

    /**
     * True from slientRefresh until the next response or error. While it is true, errors are shown
     * with showErrorMsg instead of the base error handling.
     */
    private boolean mSlientLoadData;

    /**
     * Called once when the next load ends, whether it succeeds or fails, and then cleared.
     */
    private RefreshCompleteListener mRefreshCallback;

    private ArrayList<CircleTopic> topItems;

    public static CircleTagFragment getFragment() {
        return new CircleTagFragment();
    }

    public void addTopItems(ArrayList topItems){
        this.topItems = topItems;
    }

    public void fetchData(GroupIndexTab circleTag, String sort) {
        mCircleTag = circleTag;
        mSort = sort;
        loadingData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a tag there is nothing to request yet, so the base class's automatic load stays
        // off until fetchData supplies a tag.
        if (mCircleTag == null) {
            this.setAutoLoadData(false);
        }
        // This fragment is the adapter's child-view listener, and each CircleTopic row is rendered
        // by CircleTopicViewHolder.
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleTopic.class, CircleTopicViewHolder.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_list_fixed, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setHeaderDividersEnabled(false);
        getListView().setRefreshEnabled(false);
        // Scroll state changes drive the scroll-to-top button in onScrollStateChanged.
        getListView().setOnScrollListener(this);
        getListView().setOnItemClickListener(new CircleTagFragmentItemClickListener(this));
        mScrollToTopIv = (ImageView) this.findViewById(R.id.scroll_to_top);
        mScrollToTopIv.setOnClickListener(new CircleTagFragmentScrollTopListener(this));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollToTopIv != null) {
            // Checked only when the scroll state changes, not on every scroll; the button appears
            // once the scrolled distance passes the threshold from getShowScrollIconDistance.
            boolean show = getScrollDistanceY() > getShowScrollIconDistance();
            mScrollToTopIv.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void addHeadFragment() {
        // The null check means the header, the create-topic button and the head fragment are set
        // up only once; later calls just re-enable refresh.
        if (mTagDetailHeader == null) {
            mCreateNewTopicIv = (ImageView) findViewById(R.id.create_new_topic);
            mCreateNewTopicIv.setVisibility(View.VISIBLE);
            mCreateNewTopicIv.setOnClickListener(new CircleTagCreateClickListener(this));
            mTagDetailHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_tag_index_head, null);
            getListView().addHeaderView(mTagDetailHeader);
            mTagHeadFragment = new CircleTagIndexHeadFragment();
            // The head fragment's tag id comes from mCircleTag, so fetchData or the extra must
            // have set the tag first.
            mTagHeadFragment.mTagId = mCircleTag.id;
            // mTagHeadFragment is only created here; the header's attach-state listener is given
            // this fragment, for use when the header attaches or detaches.
            mTagDetailHeader.addOnAttachStateChangeListener(new CircleTagAttachListener(this));
        }
        // onViewCreated turned refresh off; it is turned on only once a header exists.
        getListView().setRefreshEnabled(true);
    }

    public void slientRefresh(RefreshCompleteListener callback) {
        // The callback is held until onResponse or onErrorResponse runs.
        mSlientLoadData = true;
        mRefreshCallback = callback;
        loadingData(true);
    }

    @Override
    public boolean onCheckLogin() {
        // Opens the login screen when the user is not logged in; the return value tells the caller
        // whether to go on.
        boolean isLogin = User.getUser(getActivity().getApplicationContext()).isLoggedIn();
        if (!isLogin) {
            new IntentEx(this.getActivity(), YuerLoginActivity.class).startActivity(getActivity());
        }
        return isLogin;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected ApiRequest<List<CircleTopic>> getRequest(int action) {
        // action is ignored, so every load, first or refresh, sends the same tag id and sort.
        return new TagTopicsRequest(mCircleTag.id, mSort);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback is cleared after it fires, so a later non-silent load does not call it
        // again.
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }

        // A silent refresh reports the error with showErrorMsg; otherwise the base class handles
        // it.
        if (mSlientLoadData) {
            this.showErrorMsg(error);
        } else {
            super.onErrorResponse(error);
        }
        mSlientLoadData = false;
    }

    @Override
    public void onResponse(ApiRequest<List<CircleTopic>> req, List<CircleTopic> responseData) {
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }
        // The flag is reset before the data goes to the base class, so a success always ends
        // silent mode.
        mSlientLoadData = false;
        super.onResponse(req, responseData);
    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {
        com.g.a.g.a(getActivity(), "topic_UserAvatar_click");
        // The author's id and nickname are sent as the provider extras of the user center screen.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name", topic.author.nickname)
                .startActivity(getActivity());
    }

    @Override
    public void onTagClick(View v, TagItem tag) {
        com.g.a.g.a(getActivity(), "topic_Tag_click");
        new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras(CircleTagIndexActivity.ARG_CIRCLE_TAG_ITEM, tag)
                .startActivity(getActivity());
    }

    @Override
    public void onUrlOpen(String url) {
    }

    @Override
    public void onImageClick(int index, List<CircleTopicImage> images) {
        com.g.a.g.a(getActivity(), "topic_Images_click");
        CircleTopicImages.openImageViewer(getActivity(), images, index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of a topic detail screen: sync the author's follow state into the list
        if (requestCode == 1792) {
            // Only a successful result carries the updated topic; any other result code leaves the
            // list as it was.
            if (resultCode == Activity.RESULT_OK) {
                new StringBuilder("Fragment HashCode <<: ").append(hashCode());
                CircleTopic resultTopic = IntentEx.getExtra(data, CircleTopic.class);
                // If the position extra is missing, it defaults to 0.
                int position = data.getIntExtra("position", 0);
                CircleTopic topic = (CircleTopic) getListView().getItemAtPosition(position);
                // Only the author's follow flag is copied from the returned topic into the
                // displayed one; notifyDataSetChanged then redraws the rows.
                topic.author.hasFollowed = resultTopic.author.hasFollowed;
                getAdapter().notifyDataSetChanged();
            }
        } else {
            // Any other request code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
