/*
 * Lists pharmacies around the device. One PharmacySearchRequest built from the stored coordinates
 * sends its result to PharmacyListCallback, not to the base list callback. convertCoord collects
 * the points of mPharmacyList, in list order, into an S2GpsRequest. That request's
 * ConvertCoordCallback wraps the base callback for start 0. getDistance gives a rough kilometre
 * figure between two coordinate pairs.
 */
package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import me.garsavio.model.nearby.GeoPoint;
import me.garsavio.model.nearby.PlacePoint;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.PharmacySearchRequest;
import me.garsavio.model.f.request.S2GpsRequest;
import me.garsavio.GarsavioDoctor.viewholder.nearby.NearbyPharmacyViewHolder;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;

public class NearbyPharmacyFragment extends NearbyDataListFragment<PlacePoint> {
    /**
     * Package-private, so classes in this package can read and fill it. convertCoord only reads
     * it, so it must hold the places before that call.
     */
    ArrayList<PlacePoint> mPharmacyList = new ArrayList<>();

    protected void convertCoord() {
        ArrayList<GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < this.mPharmacyList.size(); i++) {
            points.add(this.mPharmacyList.get(i).getPoint());
        }
        // super. is used so the base class callback is the one handed to ConvertCoordCallback
        // together with this fragment.
        OperationCallback callback = super.getWebOperationCallback(0);
        getScheduler().sendOperation(new S2GpsRequest(points, new ConvertCoordCallback(this, callback)));
    }

    // Rough planar distance in km from scaled coordinate differences.
    final double getDistance(double srcLongitude, double srcLatitude, double dstLongitude, double dstLatitude) {
        // Each coordinate is scaled by 100000. The differences are combined as a flat Euclidean
        // distance, multiplied by 1.1 and divided by 1000. Example: a latitude gap of 0.01 with no
        // longitude gap gives 1000 scaled units; times 1.1 that is 1100, and 1.1 is returned.
        double scaledSrcLongitude = 100000.0d * srcLongitude;
        double scaledSrcLatitude = 100000.0d * srcLatitude;
        double scaledDstLongitude = 100000.0d * dstLongitude;
        double scaledDstLatitude = 100000.0d * dstLatitude;
        return (Math.sqrt(((scaledSrcLongitude - scaledDstLongitude) * (scaledSrcLongitude - scaledDstLongitude)) + ((scaledSrcLatitude - scaledDstLatitude) * (scaledSrcLatitude - scaledDstLatitude))) * 1.1d) / 1000.0d;
    }

    @Override
    protected GroupedAdapter<PlacePoint> getListAdapter() {
        return new HomoCellAdapter<>(getActivity(), new NearbyPharmacyViewHolder());
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int batchSize) {
        // start and batchSize are not passed on; the request gets only the coordinates and
        // PharmacyListCallback.
        return new PharmacySearchRequest(getLongitude(), getLatitude(), new PharmacyListCallback(this));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new PharmacyItemClickListener(this);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        enableLoadMore(false);
        enablePullRefresh(false);
    }
}
