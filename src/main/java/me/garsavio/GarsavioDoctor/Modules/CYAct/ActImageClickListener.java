package me.garsavio.GarsavioDoctor.Modules.CYAct;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The activity's picture closes the dialog and opens the activity's page.
 */
final class ActImageClickListener implements View.OnClickListener {
    final CYActDialogFragment fragment;

    ActImageClickListener(CYActDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        NV.o(v.getContext(), CYActWapActivity.class, "z6", fragment.act.title, "z5", fragment.act.url);
    }
}
