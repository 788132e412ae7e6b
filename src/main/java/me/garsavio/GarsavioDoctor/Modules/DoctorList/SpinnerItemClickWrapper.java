package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands a tapped row to the selector's own listener, then closes the drop-down list.
 */
final class SpinnerItemClickWrapper implements AdapterView.OnItemClickListener {

    final DoctorFilterFragment fragment;
    final AdapterView.OnItemClickListener listener;

    SpinnerItemClickWrapper(DoctorFilterFragment fragment, AdapterView.OnItemClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(parent, view, position, id);
        fragment.mSpinner.dismiss();
    }
}
