package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import java.util.Collections;

import me.garsavio.model.nearby.GeoPoint;
import me.garsavio.model.nearby.PlacePoint;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The converted points ("lng,lat" pairs joined by ';', in list order) replace the pharmacies'
 * points; each pharmacy gets its distance from the device, and the list goes out nearest first.
 */
final class ConvertCoordCallback implements OperationCallback {
    final NearbyPharmacyFragment fragment;
    final OperationCallback callback;

    ConvertCoordCallback(NearbyPharmacyFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        String[] pairs = String.valueOf(result.getData()).split(";");
        for (int i = 0; i < fragment.mPharmacyList.size() && i < pairs.length; i++) {
            String[] lngLat = pairs[i].split(",");
            if (lngLat.length == 2) {
                try {
                    GeoPoint point = new GeoPoint();
                    point.setLongitude(Double.parseDouble(lngLat[0].trim()));
                    point.setLatitude(Double.parseDouble(lngLat[1].trim()));
                    fragment.mPharmacyList.get(i).setPoint(point);
                } catch (NumberFormatException e) {
                    // The point stays as the map service gave it.
                }
            }
        }
        for (PlacePoint place : fragment.mPharmacyList) {
            place.setDistance(fragment.getDistance(fragment.getLongitude(), fragment.getLatitude(),
                    place.getPoint().getLongitude(), place.getPoint().getLatitude()));
        }
        Collections.sort(fragment.mPharmacyList);
        callback.operationExecutedSuccess(op, new OperationResult(fragment.mPharmacyList));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        callback.operationExecutedFailed(op, exception);
    }
}
