package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.nearby.PlacePoint;

/**
 * A tap on a nearby pharmacy shows it in a map app.
 */
final class PharmacyItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyPharmacyFragment fragment;

    PharmacyItemClickListener(NearbyPharmacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof PlacePoint) {
            PlacePoint place = (PlacePoint) item;
            NearbyMaps.show(fragment, place.getPoint().getLatitude(), place.getPoint().getLongitude(), place.getName());
        }
    }
}
