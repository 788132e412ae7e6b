/*
 * Click handler for the dialog's free option: it hands the dialog's current host activity and the
 * start-ask action string to NV.o.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class AskClickListener implements View.OnClickListener {

    final NewsToDoctorDialog dialog;

    AskClickListener(final NewsToDoctorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NV.o(this.dialog.getActivity(), "me.garsavio.GarsavioYuerIntent.ACTION_START_ASK");
    }
}
