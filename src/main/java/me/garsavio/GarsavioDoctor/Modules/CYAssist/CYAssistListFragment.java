package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.Modules.CYAssist.Data.CYAssistHistoryMerger;
import me.garsavio.GarsavioDoctor.Modules.CYAssist.Data.CYAssistItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

/**
 * Single page of assistant messages merged with locally kept history. Pull refresh and load more
 * are both off.
 */
public class CYAssistListFragment extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(
                CYAssistItem.class, CYAssistHolder.class);

        // Blank footer, margin10 high, that pads the bottom of the list. A ListView child needs
        // AbsListView layout params.
        View v = new View(getActivity());
        v.setLayoutParams(
                new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(DimenRes.margin10)));
        adapter.addFooter(v);

        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int offset) {
        // One fixed endpoint with no paging; start only selects the callback.
        return new GenericRequest("/api/assistant/list", CYAssistItem.class, new CYAssistDataCallback(this, super.getWebOperationCallback(start)));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        enablePullRefresh(false);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new CYAssistItemClickListener(this);
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    protected void preProcessData(List<?> data) {
        super.preProcessData(data);

        CYAssistHistoryMerger merger = new CYAssistHistoryMerger();
        // Server items are merged with the stored history.
        List<CYAssistItem> result = merger.mergeHistory((List<CYAssistItem>)data);

        // The list is refilled in place so the caller keeps its reference. If the merger returned
        // data itself, clear() would empty the result too.
        data.clear();
        data.addAll(result);
    }

    @Override
    protected void refreshListView(boolean reloaded, List data) {
        super.refreshListView(reloaded, data);
        // Position size is just past the last data row, so the list scrolls to the bottom.
        this.getListView().setSelection(this.mDataArray.size());
    }

    @Override
    protected List<?> restoreListData() {
        CYAssistHistoryMerger merger = new CYAssistHistoryMerger();
        // Merging an empty list means the restored rows come only from the merger's stored
        // history.
        return merger.mergeHistory(new ArrayList<CYAssistItem>());
    }

    @Override
    protected void saveListData(List<?> data) {
        CYAssistHistoryMerger merger = new CYAssistHistoryMerger();
        // The result is discarded; this is called only for what mergeHistory does with the list.
        merger.mergeHistory((List<CYAssistItem>)data);
    }
}
