/*
 * Lists a doctor's topics page by page. Each TopicDetail row is bound with TopicListViewHolder,
 * and taps go to TopicItemClickListener. setDoctorId has to be called before the first load,
 * because the request path is built from mDoctorId.
 */
package me.garsavio.GarsavioDoctor.Modules.Topic;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.Topic.holder.TopicListViewHolder;
import me.garsavio.GarsavioDoctor.Modules.Topic.model.TopicDetail;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class TopicListFragment extends RemoteDataList2Fragment {

    private String mDoctorId ;


    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(this.getActivity());
        adapter.setHolderForObject(TopicDetail.class, TopicListViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int startPos, int count) {
        OperationCallback callback = getWebOperationCallback(startPos);

        // Turns the base class's offset into a 1-based page number. With count 20, startPos 0
        // gives page 1 and startPos 40 gives page 3. Integer division makes any offset between two
        // multiples of count fall back to the lower page.
        GenericRequest operation = new GenericRequest("/api/v5/doctor_topic/list"
                + "?doctor_id=" + this.mDoctorId
                + "&page=" + (startPos / count + 1), TopicDetail.class, callback);

        return operation;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new TopicItemClickListener(this);
    }

    public void setDoctorId(String doctorId) {
        this.mDoctorId = doctorId;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // Removes the row dividers and makes the pressed-row highlight transparent.
        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
    }
}
