/*
 * Starts a phone call to the hospital through MarketUtils.makeCall, using the clicked view's
 * context. The number is read from the held HospitalDetail at click time, not copied when the
 * listener is built.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.yuerapp.hospital.model.HospitalDetail;

final class PhoneCallClickListener implements View.OnClickListener {
    final HospitalDetailActivity activity;
    final HospitalDetail hospitalDetail;

    PhoneCallClickListener(HospitalDetailActivity hospitalDetailActivity, HospitalDetail hospitalDetail) {
        this.activity = hospitalDetailActivity;
        this.hospitalDetail = hospitalDetail;
    }

    @Override
    public final void onClick(View v) {
        MarketUtils.makeCall(v.getContext(), this.hospitalDetail.phoneNumber);
    }
}
