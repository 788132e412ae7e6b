/*
 * Lists the user's consult problems, drawing each Problem with ProblemHistoryHolder, with paged
 * loading through ProblemListRequest2. Pull-to-refresh is turned off. A blank footer view adds
 * space below the last row.
 */
package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryHolder;
import me.garsavio.model.consult.Problem;
import me.garsavio.model.f.request.ProblemListRequest2;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class YuerProblemHistoryFragment extends RemoteDataList2Fragment {
    @Override
    protected G7BaseAdapter getListAdapter() {
        final G7BaseAdapter ret = new G7BaseAdapter(getActivity());
        ret.setHolderForObject(Problem.class, ProblemHistoryHolder.class);

        // margin bottom
        View view = new View(getActivity());
        // The height is margin10 in pixels, which leaves a blank gap after the last row.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin10)));
        // The footer is added to the same adapter after the holder mapping, so it follows the
        // Problem rows.
        ret.addFooter(view);
        return ret;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int nStart, int nCount) {
        // nStart and nCount go straight to the request, and nStart also selects the base callback
        // for that page.
        return new ProblemListRequest2(nStart, nCount, getWebOperationCallback(nStart));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more is on, so later pages come through the nStart/nCount pair above.
        return true;
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ProblemHistoryItemClickListener(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        final ListView listView = getListView();
        listView.setDividerHeight(0);
        listView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Pull-to-refresh is off here, unlike the personal doctor list.
        enablePullRefresh(false);
        Log.e("DEBUG:", "is started");
    }
}
