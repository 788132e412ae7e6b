package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data.PhoneHistoryItem;

/**
 * A tapped quick call opens its detail screen with the call ("z13") and its id ("z0").
 */
final class PhoneHistoryItemClickListener implements AdapterView.OnItemClickListener {
    private final PhoneHistoryFragment mFragment;

    PhoneHistoryItemClickListener(PhoneHistoryFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof PhoneHistoryItem && ((PhoneHistoryItem) item).getEmergencyCall() != null) {
            PhoneHistoryItem call = (PhoneHistoryItem) item;
            Intent intent = new Intent().setClassName(mFragment.getActivity(),
                    "me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallDetailActivity");
            mFragment.startActivity(intent.putExtra("z13", call.getEmergencyCall()).putExtra("z0", call.getId()));
        }
    }
}
