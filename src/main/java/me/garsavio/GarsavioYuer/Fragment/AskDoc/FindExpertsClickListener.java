package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;

import me.garsavio.GarsavioYuer.Activities.AskDoc.YuerExpertiseListActivity;
import me.garsavio.G7Annotation.Navigator.NV;

final class FindExpertsClickListener implements View.OnClickListener {
    final YuerAskDocFragment fragment;

    FindExpertsClickListener(YuerAskDocFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NV.o(fragment, YuerExpertiseListActivity.class);
    }
}
