/*
 * Shows a list of subject items fetched by SubjectsListRequest, with each row drawn by
 * CircleSpecialViewHolder. Automatic loading is off, so the first load is started in
 * onViewCreated. slientRefresh lets a caller reload while keeping a one-shot completion callback.
 * mSlientLoadData and mRefreshCallback are set by slientRefresh and cleared by onResponse or
 * onErrorResponse, whichever arrives first. Tag clicks from rows come back through onTagClick,
 * which opens CircleTagIndexActivity for that tag.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.android.volley.VolleyError;

import java.util.List;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.app.AppConfig;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.circle.api.SubjectsListRequest;
import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.circle.model.CircleItemTag;
import me.garsavio.yuerapp.global.TagItem;

/**
 * 专题
 */
public class CircleSpecialFragment extends BaseListFragment<CircleCollectionItem, List<CircleCollectionItem>> 
implements AbsListView.OnScrollListener, CircleSpecialTagListener {

    /**
     * Holds only a path at first; onCreate prefixes it with the AppConfig main host, so afterwards
     * it holds the full address.
     */
    private String TOPIC_URL = "/yuer/webapp/group/subject/";
    /**
     * True only between a slientRefresh call and the next response or error; it decides which
     * error handling runs.
     */
    private boolean mSlientLoadData;
    /**
     * One-shot callback: both response handlers call it and then set it to null, so it fires at
     * most once per refresh.
     */
    private RefreshCompleteListener mRefreshCallback;

    @Override
    protected ApiRequest<List<CircleCollectionItem>> getRequest(int start, int end) {
        return new SubjectsListRequest();
    }

    public void onClick(View view) {}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With auto-load off, nothing loads until onViewCreated calls loadingData(true).
        this.setAutoLoadData(false);
        // The view holder keeps a listener as its tag listener when it implements
        // CircleSpecialTagListener, which this fragment does.
        this.getAdapter().setChildViewOnClickListener(this);
        this.getAdapter().addViewHolder(CircleSpecialViewHolder.class);
        // getActivity() must be non-null here, so the fragment has to be attached when onCreate
        // runs.
        TOPIC_URL = AppConfig.getInstance(getActivity().getApplicationContext()).mainHost()+TOPIC_URL;
    }

    /**
     * The refresh callback fires before the error is shown. Silent loads show the error through
     * showErrorMsg, and other loads use the base handling.
     */
    public void onErrorResponse(VolleyError error) {
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        if (this.mSlientLoadData) {
            this.showErrorMsg(error);
        } else {
            super.onErrorResponse(error);
        }
        // Cleared after both branches, so the next plain load takes the normal error path.
        this.mSlientLoadData = false;
    }

    public void onResponse(ApiRequest<List<CircleCollectionItem>> request, List<CircleCollectionItem> result) {
        // The callback is completed and cleared before super.onResponse updates the list.
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        mSlientLoadData = false;
        super.onResponse(request, result);
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // The scroll button is shown only once the scrolled distance passes
        // getShowScrollIconDistance(). It is updated only on scroll-state changes, not on every
        // onScroll.
        if (this.mScrollBtn != null) {
            boolean showScrollBtn = this.getScrollDistanceY() > this.getShowScrollIconDistance();
            this.mScrollBtn.setVisibility(showScrollBtn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTagClick(View v, CircleItemTag tag) {
        TagItem tagItem = new TagItem();
        // Integer.parseInt throws NumberFormatException for a non-numeric tag.id, and nothing here
        // catches it.
        tagItem.id = Integer.parseInt(tag.id);
        tagItem.text = tag.tag;
        tagItem.type = tag.type;
        com.g.a.g.a(this.getActivity(), "topic_Tag_click");
        // The receiving activity gets the TagItem under the key "circle_tag_item".
        new IntentEx(this.getActivity(), CircleTagIndexActivity.class).putKeyValueExtras("circle_tag_item", tagItem).startActivity(this.getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setRefreshEnabled(false);
        this.getListView().setOnScrollListener(this);
        // This is the first load of the list, because auto-load was disabled in onCreate.
        loadingData(true);
        this.getListView().setOnItemClickListener(new CircleSpecialItemClickListener(this));
    }

    /**
     * The flags are set before loadingData so the response handlers for this load can see them.
     */
    public void slientRefresh(RefreshCompleteListener refreshCallback) {
        mSlientLoadData = true;
        mRefreshCallback = refreshCallback;
        loadingData(true);
    }

}
