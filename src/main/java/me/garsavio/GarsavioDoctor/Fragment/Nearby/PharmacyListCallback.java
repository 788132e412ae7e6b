package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;

import me.garsavio.model.nearby.PlacePoint;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.LoadState;

/**
 * The pharmacies came back in the map service's coordinates: they are kept, and their points
 * converted before the list shows them.
 */
final class PharmacyListCallback implements OperationCallback {
    final NearbyPharmacyFragment fragment;

    PharmacyListCallback(NearbyPharmacyFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        fragment.mPharmacyList.clear();
        fragment.mPharmacyList.addAll((List<PlacePoint>) result.getData());
        fragment.convertCoord();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.setListStatus(LoadState.STATE_ERROR, StringRes.default_network_error);
    }
}
