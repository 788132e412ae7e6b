/*
 * Switches the review list on the hospital detail screen between user and doctor reviews when the
 * radio group's checked button changes.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.garsavio.yuerapp.hospital.model.HospitalDetail;

final class ReviewTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final HospitalDetailActivity activity;
    final RadioButton userButton;
    final HospitalDetail hospitalDetail;
    final RadioButton doctorButton;

    ReviewTabCheckListener(HospitalDetailActivity hospitalDetailActivity, RadioButton userRadioButton, HospitalDetail hospitalDetail, RadioButton doctorRadioButton) {
        this.activity = hospitalDetailActivity;
        this.userButton = userRadioButton;
        this.hospitalDetail = hospitalDetail;
        this.doctorButton = doctorRadioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is looked up as a view and compared by identity with the two buttons. Any
        // other id, including -1 when the group is cleared, matches neither button and leaves the
        // list as it is.
        View checkedView = group.findViewById(checkedId);
        if (checkedView == this.userButton) {
            this.activity.updateReviews(this.hospitalDetail.userReviews);
        } else if (checkedView == this.doctorButton) {
            this.activity.updateReviews(this.hospitalDetail.doctorReviews);
        }
    }
}
