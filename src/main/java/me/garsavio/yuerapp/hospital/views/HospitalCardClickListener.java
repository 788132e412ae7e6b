/*
 * Opens the detail screen for the hospital on a card in the home reviews fragment. It first calls
 * com.g.a.g.a with the fragment's activity and "app_HospitalDetail_click". It then starts
 * HospitalDetailActivity with the hospital id under the extra key
 * "hospital_const.extra_hospital_id".
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;

final class HospitalCardClickListener implements View.OnClickListener {
    final HospitalListItem hospitalItem;
    final HospitalHomeReviewsFragment fragment;

    HospitalCardClickListener(HospitalHomeReviewsFragment hospitalHomeReviewsFragment, HospitalListItem hospitalListItem) {
        this.fragment = hospitalHomeReviewsFragment;
        this.hospitalItem = hospitalListItem;
    }

    @Override
    public final void onClick(View v) {
        com.g.a.g.a(this.fragment.getActivity(), "app_HospitalDetail_click");
        new IntentEx(this.fragment.getActivity(), HospitalDetailActivity.class).putKeyValueExtras("hospital_const.extra_hospital_id", this.hospitalItem.id).startActivity(this.fragment.getActivity());
    }
}
