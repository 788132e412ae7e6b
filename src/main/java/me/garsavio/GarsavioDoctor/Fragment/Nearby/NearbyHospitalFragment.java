/*
 * Lists hospitals around the device. After the base class has a location, one
 * NearbyHospitalRequest built from the stored longitude and latitude fills a HomoCellAdapter, and
 * taps go to HospitalItemClickListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.nearby.NearbyPlace;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.NearbyHospitalRequest;
import me.garsavio.GarsavioDoctor.viewholder.nearby.NearbyHospitalViewHolder;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;

public class NearbyHospitalFragment extends NearbyDataListFragment<NearbyPlace> {
    @Override
    protected GroupedAdapter<NearbyPlace> getListAdapter() {
        return new HomoCellAdapter<>(getActivity(), new NearbyHospitalViewHolder());
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int batchSize) {
        // Longitude is passed before latitude. start reaches the callback, while batchSize is not
        // used.
        return new NearbyHospitalRequest(getLongitude(), getLatitude(), getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new HospitalItemClickListener(this);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        enableLoadMore(false);
        enablePullRefresh(false);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
