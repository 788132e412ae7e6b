/*
 * Opens another HospitalDetailActivity from within the detail screen for a listed hospital. The
 * item's id goes under "hospital_const.extra_hospital_id", the same key that
 * HospitalCardClickListener uses to launch the detail screen.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;

final class HospitalOpenClickListener implements View.OnClickListener {
    final HospitalListItem hospitalItem;
    final HospitalDetailActivity activity;

    HospitalOpenClickListener(HospitalDetailActivity hospitalDetailActivity, HospitalListItem hospitalListItem) {
        this.activity = hospitalDetailActivity;
        this.hospitalItem = hospitalListItem;
    }

    @Override
    public final void onClick(View v) {
        new IntentEx(this.activity, HospitalDetailActivity.class).putKeyValueExtras("hospital_const.extra_hospital_id", this.hospitalItem.id).startActivity(this.activity);
    }
}
