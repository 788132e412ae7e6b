package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.SelfCheckResultActivity;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A symptom of the list: the self check starts from it, with the gender chosen on the avatar.
 */
final class SymptomItemClickListener implements AdapterView.OnItemClickListener {
    final SymptomsFragment fragment;

    SymptomItemClickListener(SymptomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Symptom) {
            NV.o(fragment.getActivity(), SelfCheckResultActivity.class, "z13", item, "z3", fragment.mGender);
        }
    }
}
