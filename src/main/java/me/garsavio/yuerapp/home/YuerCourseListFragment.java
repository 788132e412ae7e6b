/*
 * One page of the course tab pager. It is a RemoteDataList2Fragment that requests the day
 * knowledge items for the category in mCatId and draws them with YuerCourseListHolder rows. The
 * overridden hooks supply that fragment base with the adapter, the request and the tap listener.
 */
package me.garsavio.yuerapp.home;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.network.BaseOperation;

public class YuerCourseListFragment extends RemoteDataList2Fragment {

    @IntentArgs(key = "z0")
    int mCatId;

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(CourseItem.class, YuerCourseListHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int pageStart, int pageSize) {
        // The request path depends only on mCatId. pageStart is handed only to the callback, and
        // pageSize is not used.
        return new DayKnowledgeRequest(mCatId, getWebOperationCallback(pageStart));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new CourseItemClickListener2(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Load-more and pull-to-refresh are both turned off, in line with a request that carries
        // no page numbers.
        this.enableLoadMore(false);
        this.enablePullRefresh(false);
    }
}
