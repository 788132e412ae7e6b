/*
 * Lists a doctor's problems page by page below header views supplied by the host activity. The
 * host calls setStar and setEmptyView before attaching it, and calls addHeader later. The base
 * class asks getLoadDataWebOperation for each page and passes the results to refreshListView.
 * refreshListView resizes the list so that the empty view can sit under the headers.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.data.DoctorProblem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class ClinicDoctorAskProblemListFragment extends RemoteDataList2Fragment {

    @IntentArgs(key="f4")
    protected String mDoctorId;
    /**
     * Sent as the star query parameter on every page request; hosts set it before the first load.
     */
    protected int mStar = 1;

    /**
     * Clears existing headers so repeated calls replace them, then re-appends the comments title
     * so it follows the caller's headers.
     */
    public void addHeader(View... headers) {
        getListAdapter().clearHeaders();
        getListAdapter().addHeader(headers);

        View titleHeader = this.getUserCommentsTitleHeader();
        if (titleHeader != null) {
            getListAdapter().addHeader(titleHeader);
        }
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        // Reuses the adapter attached to the list when it is a G7BaseAdapter; otherwise builds one
        // that maps DoctorProblem rows to DoctorProblemHolder and starts with the title header.
        ListAdapter adapter = getListView().getAdapter();
        G7BaseAdapter listAdapter;

        if (adapter != null && adapter instanceof G7BaseAdapter) {
            listAdapter = (G7BaseAdapter) adapter;
        } else {
            listAdapter = new G7BaseAdapter(getActivity());
            listAdapter.setHolderForObject(DoctorProblem.class, DoctorProblemHolder.class);

            if (this.getUserCommentsTitleHeader() != null) {
                listAdapter.addHeader(this.getUserCommentsTitleHeader());
            }
        }

        return listAdapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // Locale.US keeps the numbers in ASCII digits. For doctor 123, start 0, count 20 and star
        // 4 this gives /api/v4/doctor/123/problems/?start_num=0&count=20&star=4.
        String url = String.format(Locale.US, "/api/v4/doctor/%s/problems/?start_num=%d&count=%d&star=%d",
                mDoctorId, start, count, mStar);

        GenericRequest operation = new GenericRequest(url, DoctorProblem.class,  this.getWebOperationCallback(start));
        return operation;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ProblemItemClickListener(this);
    }

    public View getUserCommentsTitleHeader() {
        TextView textView = new TextView(getActivity());
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("用户评价");

        // Uses a 5dp unit: on a density-2 screen margin is 10px, giving 40px side padding, 20px
        // vertical padding and a 10px gap to the icon.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        textView.setPadding(margin * 4, margin * 2, margin * 4, margin * 2);
        textView.setCompoundDrawablePadding(margin);
        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_problems_icon, 0, 0, 0);
        return textView;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    protected void refreshListView(boolean isLoadmore, List results) {
        super.refreshListView(isLoadmore, results);

        View listView = getListView();
        listView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams listViewParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();

        // With no results the list shrinks to its headers and the empty view is ruled BELOW it,
        // keeping the headers visible above the empty hint. The empty view must carry
        // RelativeLayout params, which both hosts set.
        if (results.size() == 0) { // 空结果, 给一个空白的区域显示
            listViewParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            listView.setLayoutParams(listViewParams);

            View emptyView = getEmptyView();
            RelativeLayout.LayoutParams emptyLayoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
            emptyLayoutParams.addRule(RelativeLayout.BELOW, listView.getId());

            emptyView.setLayoutParams(emptyLayoutParams);
        } else {
            // Non-empty results restore full height so the list scrolls within its container.
            listViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            listView.setLayoutParams(listViewParams);
        }
    }

    public void setStar(int star) {
        mStar = star;
    }

    @Override
    protected boolean silenceLoad() {
        return false;
    }

}
