/*
 * Shows the entries of one forum post as a paged list with pull-to-refresh, loaded from the
 * server. The base list fragment builds the adapter through getListAdapter, asks
 * getLoadDataWebOperation for one request per page, and passes each received batch to
 * preProcessData before display. The post id and title arrive through the setters; the request
 * reads the id and preProcessData copies the title into items.
 */
package me.garsavio.GarsavioYuer.Fragment.BBS;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;

import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.BBSPostDetailItem;
import me.garsavio.GarsavioYuer.net.request.BBSPostDetailRequest;
import me.garsavio.GarsavioYuer.ui.BBSPostDetailHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class BBSPostDetailFragment extends RemoteDataList2Fragment {
    /**
     * Sent with every page request; stays null until setPostId is called.
     */
    private String postId;
    String title = "";

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        enablePullRefresh(true);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        // The holder gets the activity as its context before the adapter uses it to draw
        // BBSPostDetailItem rows.
        BBSPostDetailHolder.setContext(getActivity());
        adapter.setHolderForObject(BBSPostDetailItem.class, BBSPostDetailHolder.class);
        View footer = new View(getActivity());
        // Spacer footer: full width, and the height is the margin10 dimension.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin10)));
        adapter.addFooter(footer);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // The base callback is keyed on this page's start offset and wrapped in PostDetailCallback
        // together with this fragment.
        OperationCallback callback = getWebOperationCallback(start);
        return new BBSPostDetailRequest(this.postId, start, count, new PostDetailCallback(this, callback));
    }

    @Override
    protected void preProcessData(List<?> objects) {
        // Every element must be a BBSPostDetailItem or the cast throws. The index restarts at 0 on
        // each call, so the first item of each batch gets the title; a batch of three gets index
        // 0, 1 and 2.
        for (int i = 0; i < objects.size(); i++) {
            BBSPostDetailItem item = (BBSPostDetailItem) objects.get(i);
            if (i == 0) {
                item.title = this.title;
            }
            item.index = i;
        }
    }

    public void setPostId(String params) {
        this.postId = params;
    }

    public void setPostTitle(String title) {
        this.title = title;
    }
}
