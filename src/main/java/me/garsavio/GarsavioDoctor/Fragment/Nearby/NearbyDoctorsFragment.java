/*
 * Lists doctors near the device that match a search key taken from the launching intent. One
 * request, built from the stored coordinates, fills the list; load-more and pull-to-refresh are
 * off, and taps go to DoctorItemClickListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.NearbyDoctor;
import me.garsavio.model.f.request.NearbyDoctorSearchRequest;
import me.garsavio.GarsavioDoctor.viewholder.nearby.NearbyDoctorViewHolder;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class NearbyDoctorsFragment extends NearbyDataListFragment<NearbyDoctor> {

    /**
     * Filled from the extra keyed "z7" through the annotation and passed unchanged to the search
     * request.
     */
    @IntentArgs(key = "z7")
    private String mSearchKey;

    @Override
    protected int getBatchSize() {
        // With a batch this large and load-more disabled in initView, a single request is meant to
        // bring the whole result.
        return 999999;
    }

    @Override
    protected GroupedAdapter<NearbyDoctor> getListAdapter() {
        return new HomoCellAdapter<>(getActivity(), new NearbyDoctorViewHolder());
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int batchSize) {
        return new NearbyDoctorSearchRequest(this.mSearchKey, getLongitude(), getLatitude(), getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DoctorItemClickListener(this);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        enableLoadMore(false);
        enablePullRefresh(false);
    }
}
