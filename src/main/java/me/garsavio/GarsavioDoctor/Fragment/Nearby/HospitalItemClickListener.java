package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.nearby.NearbyPlace;

/**
 * A tap on a nearby hospital shows it in a map app.
 */
final class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyHospitalFragment fragment;

    HospitalItemClickListener(NearbyHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof NearbyPlace) {
            NearbyPlace place = (NearbyPlace) item;
            NearbyMaps.show(fragment, place.getLatitude(), place.getLongitude(), place.getName());
        }
    }
}
