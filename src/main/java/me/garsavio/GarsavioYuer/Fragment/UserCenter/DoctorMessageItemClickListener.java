package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDocMsgListActivity;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;

/**
 * A tapped personal doctor opens the messages with that doctor.
 */
final class DoctorMessageItemClickListener implements AdapterView.OnItemClickListener {
    final MyPersonalDoctorFragment fragment;

    DoctorMessageItemClickListener(MyPersonalDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof MessageFlowItem && ((MessageFlowItem) item).getContent() != null) {
            MessageFlowItem.Content doctor = ((MessageFlowItem) item).getContent();
            NV.o(fragment, FamilyDocMsgListActivity.class, "f4", doctor.getDoctorId(), "f5", doctor.getDoctorName());
        }
    }
}
