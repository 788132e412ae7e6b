/*
 * On any click, starts StartAskActivity from the EncyclopaediaDetailActivity it was built with,
 * through IntentEx and with no extras, so nothing from the detail page is passed on.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;

final class AskDoctorClickListener implements View.OnClickListener {
    final EncyclopaediaDetailActivity activity;

    AskDoctorClickListener(EncyclopaediaDetailActivity encyclopaediaDetailActivity) {
        this.activity = encyclopaediaDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(this.activity, StartAskActivity.class).startActivity(this.activity);
    }
}
