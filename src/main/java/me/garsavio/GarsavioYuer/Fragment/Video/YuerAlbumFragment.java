/*
 * Paged list of ReadingVideoItem entries fetched from the yuer video news API and shown through
 * ReadingVideoHolder. loadDataList picks the start offset and list status, getLoadDataWebOperation
 * builds a GenericRequest wrapped in VideoListCallback, and preProcessData marks the first item of
 * an early batch as a banner. isFirstLoad carries that state from one load to the next.
 */
package me.garsavio.GarsavioYuer.Fragment.Video;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.ReadingVideoItem;
import me.garsavio.GarsavioYuer.holder.ReadingVideoHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class YuerAlbumFragment extends RemoteDataList2Fragment {

    /**
     * Becomes false once a load-more starts from a nonzero offset; nothing in this class sets it
     * back to true.
     */
    private boolean isFirstLoad = true;

    public String buildVideoDataUrl(int start, int count) {
        // Locale.US keeps the digits ASCII; for example start 20 and count 10 give
        // "/api/yuer/video_news/?start_num=20&count=10".
        return String.format(Locale.US, "/api/yuer/video_news/?start_num=%d&count=%d", start, count);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ReadingVideoItem.class, ReadingVideoHolder.class);
        // Empty footer view, margin10 tall, that adds space below the last item.
        View padding = new View(getActivity());
        padding.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin10)));
        adapter.addFooter(padding);
        return adapter;
    }

    @Override
    protected void loadDataList(boolean loadMore, boolean pullDown) {
        int start = 0;
        if (loadMore) {
            // Load-more continues from the current item count, so with 20 items loaded the next
            // request uses start_num=20.
            start = mDataArray.size();
        } else if (pullDown) {
            setListStatus(LoadState.STATE_REFRESH, R.string.pull_to_refresh_refreshing_label);
        } else if (!silenceLoad() || !mDataRestored) {
            setListStatus(LoadState.STATE_LOADING);
        }
        if (start != 0) {
            isFirstLoad = false;
        }

        getScheduler().sendOperation(getLoadDataWebOperation(start, getBatchSize()));
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        OperationCallback callback = getWebOperationCallback(start);
        GenericRequest op = new GenericRequest(buildVideoDataUrl(start, count),
                ReadingVideoItem.class, new VideoListCallback(this , callback));
        return op;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new VideoItemClickListener(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        enablePullRefresh(false);
    }

    @Override
    protected void preProcessData(List<?> data) {
        super.preProcessData(data);
        // Marks the first item of the batch as a banner only while isFirstLoad holds; an empty
        // batch is skipped. The cast assumes every item is a ReadingVideoItem.
        if (isFirstLoad && data.size() > 0) {
            ReadingVideoItem item = (ReadingVideoItem) data.get(0);
            item.isBanner = true;
        }
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

}
