package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data.PhoneHistoryItem;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallDetailActivity;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

/**
 * A tapped quick call opens its detail (the row's position is the request code, so a changed status
 * comes back to that row); a call booked with a doctor opens as the user's problem.
 */
final class PhoneHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final PhoneHistoryFragment fragment;

    PhoneHistoryItemClickListener(PhoneHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof PhoneHistoryItem)) {
            return;
        }
        PhoneHistoryItem history = (PhoneHistoryItem) item;
        if (history.getEmergencyCall() != null) {
            NV.or(fragment, position - fragment.getListView().getHeaderViewsCount(),
                    EmergencyCallDetailActivity.class, "z13", history.getEmergencyCall());
        } else {
            NV.o(fragment, MineProblemDetailActivity.class, "f1", history.getId());
        }
    }
}
