/*
 * Loads a doctor's topics page by page from the server and shows each one as a
 * TopicDetailsViewHolder cell; tapping a cell opens that topic's replies. The doctor id must be
 * set through setDoctorId before the first load, because every request URL is built from it.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.model.network.BaseOperation;

public class TopicListFragment extends RemoteDataList2Fragment {

    private String mDoctorId;

    @Override
    protected G7BaseAdapter getListAdapter() {

        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(TopicDetail.class, TopicDetailsViewHolder.class);
        return adapter;
    }

    /**
     * Maps the list offset to a 1-based page. With count 20, start 0 gives page 1 and start 40
     * gives page 3; count must not be zero or the division throws.
     */
    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        int page = (start / count) + 1;
        return new GenericRequest("/api/v5/doctor_topic/list?doctor_id=" + mDoctorId + "&page=" + page, TopicDetail.class,
                getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new TopicItemClickListener(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Removes the row dividers and the default pressed highlight.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    public void setDoctorId(String doctorId) {
        mDoctorId = doctorId;
    }

}
