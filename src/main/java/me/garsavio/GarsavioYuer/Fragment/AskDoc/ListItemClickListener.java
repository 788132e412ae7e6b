package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.Activities.AskDoc.DoctorClinicHomeActivity;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.consult.DoctorInfo;

/**
 * A tapped doctor opens the doctor's clinic page; the header with the free-ask button holds none.
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final YuerAskDocFragment fragment;

    ListItemClickListener(YuerAskDocFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof DoctorInfo) {
            NV.o(fragment, DoctorClinicHomeActivity.class, "f4", ((DoctorInfo) item).getDoctorId());
        }
    }
}
