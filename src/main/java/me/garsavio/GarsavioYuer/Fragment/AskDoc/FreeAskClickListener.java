package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;

import me.garsavio.GarsavioYuer.Activities.AskDoc.YuerStartAskActivity;
import me.garsavio.G7Annotation.Navigator.NV;

final class FreeAskClickListener implements View.OnClickListener {
    final YuerAskDocFragment fragment;

    FreeAskClickListener(YuerAskDocFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NV.o(fragment, YuerStartAskActivity.class);
    }
}
