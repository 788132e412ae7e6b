package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped quick call opens its detail.
 */
final class CallItemClickListener implements AdapterView.OnItemClickListener {
    final EmergencyCallsFragment fragment;

    CallItemClickListener(EmergencyCallsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof EmergencyCallInfo) {
            NV.o(fragment, EmergencyCallDetailActivity.class, "z13", item);
        }
    }
}
