/*
 * Shows a single list of circle details fetched by BoardsListRequest, with each row drawn by
 * HotTagViewHolder. Refresh, load-more and footer overscroll are switched off, so one request
 * fills the whole list. Auto-loading is disabled in onCreate, and the first load is started from
 * onViewCreated. slientRefresh lets a caller reload so that errors only appear as a message, and
 * it calls a one-shot RefreshCompleteListener when the response or error arrives. Row tag clicks
 * come back through HotItemListener and go to UrlHandler. calcHitRect lets a caller test whether a
 * screen point falls on a HorizontalListView inside a visible row.
 */
package me.garsavio.yuerapp.circle.views;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.circle.model.CircleDetail;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;
import me.garsavio.yuerapp.circle.api.BoardsListRequest;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.global.UrlHandler;

public class HotTagFragment extends BaseListFragment<CircleDetail, List<CircleDetail>> implements HotItemListener, AbsListView.OnScrollListener {

    /**
     * True from slientRefresh until the next response or error. While it is true, onErrorResponse
     * calls showErrorMsg instead of the base error handling.
     */
    private boolean mSlientLoadData;

    @Override
    protected ApiRequest<List<CircleDetail>> getRequest(int page, int pageSize) {
        // page and pageSize are ignored, so every load sends the same request. This matches
        // load-more being disabled.
        return new BoardsListRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated with a null root, so the layout params of its root element in the
        // XML are not applied.
        View view = inflater.inflate(R.layout.fragment_hottag, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setOnScrollListener(this);
        // onResponse disables load-more again after every response, so the list stays a single
        // page.
        getListView().setLoadMoreEnabled(false);
        getListView().setRefreshEnabled(false);
        getListView().setEnableFooterOverscroll(false);
        // The first load is started here because onCreate turned auto-loading off.
        loadingData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setAutoLoadData(false);
        // The adapter passes this fragment to its holders; holders that find a HotItemListener
        // keep it for tag and user clicks.
        this.getAdapter().setChildViewOnClickListener(this);
        this.getAdapter().addViewHolder(HotTagViewHolder.class);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onTagClick(View view, CircleDetail tag) {
        TagItem tagItem = new TagItem();
        // tag.id must be a decimal integer string; a null or non-numeric id makes Integer.parseInt
        // throw NumberFormatException.
        tagItem.id = Integer.parseInt(tag.id);
        tagItem.text = tag.name;
        tagItem.type = tag.type;

        com.g.a.g.a(this.getActivity(), "topic_Tag_click");

        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        // The TagItem travels to the URL handler under the "circle_tag_item" key, next to tag.url.
        dataMap.put("circle_tag_item", tagItem);
        UrlHandler.handleUrl(getActivity(), tag.url, dataMap);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // mScrollBtn can be null, hence the check. The scroll button is updated only when the
        // scroll state changes, not from onScroll. It shows once the scrolled distance passes the
        // threshold.
        if (mScrollBtn != null) {
            boolean show = getScrollDistanceY() > getShowScrollIconDistance();
            mScrollBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onUserClick(View view, CircleUserSummary user) {

    }

    /**
     * Set only by slientRefresh. It is called once on the next response or error and then cleared,
     * so later loads do not call it again.
     */
    private RefreshCompleteListener mRefreshCallback;
    @Override
    public void onResponse(ApiRequest<List<CircleDetail>> request, List<CircleDetail> list) {
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }
        // The flag is cleared before the base class handles the list, so that work already sees a
        // normal, non-silent state.
        mSlientLoadData = false;
        super.onResponse(request, list);
        getListView().setLoadMoreEnabled(false);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefreshComplete();
            mRefreshCallback = null;
        }
        // A silent refresh reports the failure through showErrorMsg and skips
        // super.onErrorResponse. A normal load goes through the base error handling.
        if (mSlientLoadData) {
            showErrorMsg(volleyError);
        } else {
            super.onErrorResponse(volleyError);
        }
        mSlientLoadData = false;
    }

    /**
     * Calling this again before a reply replaces the stored callback, and the earlier callback is
     * never notified.
     */
    public void slientRefresh(RefreshCompleteListener refreshCallback) {
        mSlientLoadData = true;
        mRefreshCallback = refreshCallback;
        loadingData(true);
    }

    /**
     * x and y must be screen coordinates, because they are compared with getLocationOnScreen. The
     * loop is bounded by the adapter count, but getChildAt only returns attached children, and it
     * stops at the first null. Each row's resId view must be a HorizontalListView, or the cast
     * throws ClassCastException. Example: a view at screen (0, 300) measuring 720x200 gives the
     * rect (0, 300, 720, 500). The point (100, 450) is a hit, but (100, 500) is not, because
     * Rect.contains excludes the bottom and right edges.
     */
    public boolean calcHitRect(int x, int y, int resId) {
        boolean hitRes = false;

        for (int i = 0; i < getAdapter().getCount(); i++) {
            View child = getListView().getChildAt(i);

            if (child == null) {
                break;
            }

            HorizontalListView scrollView = (HorizontalListView) child.findViewById(resId);

            if (scrollView != null) {
                int[] location = new int[2];
                scrollView.getLocationOnScreen(location);
                int rectLeft = location[0];
                int rectTop = location[1];
                int rectRight = location[0] + scrollView.getMeasuredWidth();
                int rectBottom = location[1] + scrollView.getMeasuredHeight();
                Rect parentRect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                if (parentRect.contains(x, y)) {
                    hitRes = true;
                    break;
                }
            }

        }
        return hitRes;
    }
}
