/*
 * Relays a click to the brief handler of the hospital detail activity it was created with, passing
 * the clicked view straight through to onBriefClick.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class BriefClickListener implements View.OnClickListener {
    final HospitalDetailActivity$$Processor processor;
    final HospitalDetailActivity activity;

    BriefClickListener(HospitalDetailActivity$$Processor hospitalDetailActivity$$Processor, HospitalDetailActivity hospitalDetailActivity) {
        this.processor = hospitalDetailActivity$$Processor;
        this.activity = hospitalDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBriefClick(v);
    }
}
