/*
 * Shows the topic list of one board inside a refreshable list. The board (mCircleTag) and sort key
 * come from launch arguments or from fetchData, and getRequest turns them into a
 * BoardTopicsRequest on each load. addHeadFragment adds a header and a create-topic button the
 * first time it runs. slientRefresh marks the next load as silent and stores a callback that the
 * response and error handlers each fire once and then clear. Row clicks arrive through the
 * TopicItemListener methods, which open images, tag pages or author pages.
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
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.api.BoardTopicsRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleBoardsFragment extends BaseListFragment<CircleTopic, List<CircleTopic>>
        implements AbsListView.OnScrollListener, TopicItemListener {

    /**
     * Holds CircleTagFragment's simple name.
     */
    static final String TAG = CircleTagFragment.class.getSimpleName();

    /**
     * Argument keys; the processor reads the same literal strings, so a change here has to be made
     * there too.
     */
    public static final String ARG_CIRCLE_TAG = "circle_tag";
    public static final String ARG_CIRCLE_SORT = "sort";

    /**
     * Set by addHeadFragment, which copies the board id into its mTagId.
     */
    public CircleBoardsIndexHeadFragment mTagHeadFragment;
    /**
     * Non-null once addHeadFragment has run its setup, so later calls skip that part.
     */
    public LinearLayout mTagDetailHeader;

    /**
     * 选择了的分区
     */
    @IntentArgs(key = ARG_CIRCLE_TAG)
    protected GroupIndexTab mCircleTag;

    /**
     * 筛选标准（最新, 最热, 等）
     */
    @IntentArgs(key = ARG_CIRCLE_SORT)
    protected String mSort;

    private ImageView mCreateNewTopicIv;

    private ArrayList<CircleTopic> topItems;


    public static CircleBoardsFragment getFragment() {
        return new CircleBoardsFragment();
    }

    /**
     * True from slientRefresh until the next response or error; while it is set, errors go to
     * showErrorMsg instead of the base handler.
     */
    private boolean mSlientLoadData;
    /**
     * One-shot callback from slientRefresh, cleared after the first response or error.
     */
    private RefreshCompleteListener mRefreshCallback;

    /**
     * Found in onViewCreated; onScrollStateChanged shows or hides it.
     */
    ImageView mScrollToTopIv;

    /**
     * 添加头布局
     */
    public void addHeadFragment() {

        // Runs the setup only once; a second call just re-enables refresh. mCircleTag must be set
        // beforehand, because its id is read below.
        if (mTagDetailHeader == null) {
            mCreateNewTopicIv = (ImageView) findViewById(R.id.create_new_topic);
            mCreateNewTopicIv.setVisibility(View.VISIBLE);
            mCreateNewTopicIv.setOnClickListener(new CircleBoardsCreateTopicClickListener(this));

            mTagDetailHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_tag_index_head, null);
            getListView().addHeaderView(mTagDetailHeader);
            mTagHeadFragment = new CircleBoardsIndexHeadFragment();
            mTagHeadFragment.mTagId = mCircleTag.id;


            mTagDetailHeader.addOnAttachStateChangeListener(new CircleBoardsAttachListener(this));
        }

        // Refresh is switched off in onViewCreated and only turned on here, after the header
        // exists.
        getListView().setRefreshEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without a board from the arguments, automatic loading is switched off, because
        // getRequest reads mCircleTag.id. Loading then starts through fetchData.
        if (mCircleTag == null) {
            setAutoLoadData(false);
        }

        // Child-view clicks in rows come back to this fragment's TopicItemListener methods.
        // CircleTopic items are drawn by CircleTopicViewHolder.
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleTopic.class, CircleTopicViewHolder.class);
    }

    /**
     * 创建列表布局
     *
     * @param inflater           Layout解析器
     * @param container          Layout容器
     * @param savedInstanceState 缓存信息
     * @return 布局View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root does not take layout params from a
        // container.
        View view = inflater.inflate(R.layout.fragment_tag_list_fixed, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Refresh starts off and addHeadFragment enables it. The fragment is its own scroll
        // listener so it can toggle the scroll-to-top icon.
        getListView().setHeaderDividersEnabled(false);
        getListView().setRefreshEnabled(false);
        getListView().setOnScrollListener(this);
        getListView().setOnItemClickListener(new CircleBoardsItemClickListener(this));

        mScrollToTopIv = (ImageView) findViewById(R.id.scroll_to_top);
        mScrollToTopIv.setOnClickListener(new ScrollToTopClickListener(this));
    }

    @Override
    protected ApiRequest<List<CircleTopic>> getRequest(int start) {

        // The start offset is not passed on: each load builds the request from only the board id
        // and the current mSort.
        return new BoardTopicsRequest(mCircleTag.id, mSort);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // For request code 1792 with RESULT_OK, the returned topic's followed state is copied
            // onto the author of the list item at the returned position, and the list is redrawn.
            case 1792:
                if (resultCode == Activity.RESULT_OK) {

                    new StringBuilder("Fragment HashCode <<: ").append(this.hashCode());

                    CircleTopic topic = IntentEx.getExtra(data, CircleTopic.class);
                    // position defaults to 0 when the extra is missing. Both the returned topic
                    // and the item found there must be non-null for the copy below.
                    int position = data.getIntExtra("position", 0);

                    CircleTopic oldTopic = (CircleTopic) getListView().getItemAtPosition(position);
                    oldTopic.author.hasFollowed = topic.author.hasFollowed;

                    getAdapter().notifyDataSetChanged();
                }

                break;
            default:
                // Any other request code goes to the base class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onCheckLogin() {

        // Returns true for a logged-in user. Otherwise it opens the login screen and returns
        // false, so the caller can stop the action.
        User u = User.getUser(getActivity().getApplicationContext());
        if (u.isLoggedIn()) {
            return true;
        } else {

            IntentEx newIntent = new IntentEx(getActivity(), YuerLoginActivity.class);
            newIntent.startActivity(getActivity());
            return false;
        }
    }

    @Override
    public void onResponse(ApiRequest<List<CircleTopic>> request, List<CircleTopic> result) {

        // Fires the silent-refresh callback once and drops it, so a later normal load does not
        // call it again.
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }

        // The silent flag is cleared before the base class handles the result.
        mSlientLoadData = false;

        super.onResponse(request, result);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }

        // During a silent refresh the error is only shown as a message and the base error handling
        // is skipped. The flag is reset afterwards in both cases.
        if (mSlientLoadData) {
            showErrorMsg(error);
        } else {
            super.onErrorResponse(error);
        }

        mSlientLoadData = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Marks the coming load as silent and stores listener for that load, then starts it with
     * loadingData(true).
     */
    public void slientRefresh(RefreshCompleteListener listener) {

        mSlientLoadData = true;
        mRefreshCallback = listener;
        loadingData(true);
    }

    @Override
    public void onImageClick(int currentPos, List<CircleTopicImage> images) {

        com.g.a.g.a(getActivity(), "topic_Images_click");

        CircleTopicImages.openImageViewer(getActivity(), images, currentPos);
    }

    @Override
    public void onUrlOpen(String url) {
    }

    @Override
    public void onTagClick(View anchor, TagItem tag) {

        com.g.a.g.a(getActivity(), "topic_Tag_click");

        // Opens the tag index page with the clicked tag under circle_tag_item.
        new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras("circle_tag_item", tag)
                .putKeyValueExtras()
                .startActivity(getActivity());
    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {

        com.g.a.g.a(getActivity(), "topic_UserAvatar_click");

        // Opens the author's user-center page, passing the author's id and nickname.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name", topic.author.nickname)
                .startActivity(getActivity());
    }

    public void addTopItems(ArrayList items) {

        this.topItems = items;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {

        if (mScrollToTopIv != null) {
            // The icon shows only when the scrolled distance is strictly greater than the
            // threshold; an equal distance keeps it hidden.
            boolean shown = getScrollDistanceY() > getShowScrollIconDistance() ? true : false;
            mScrollToTopIv.setVisibility(shown ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Replaces the board and sort key, then reloads. This is how a fragment created without
     * arguments starts loading.
     */
    public void fetchData(GroupIndexTab model, String sort) {

        mCircleTag = model;
        mSort = sort;
        loadingData(true);
    }
}
