/*
 * Starts the patient profile editor from the patient manager, passing on the pending question's
 * images, text, activity type and source; the result comes back under request code 144.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class AddPatientClickListener implements View.OnClickListener {

    final PatientManageActivity activity;

    AddPatientClickListener(PatientManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Null images become a single empty string, and a null problem id or source becomes an
        // empty string.
        new IntentEx(this.activity, PatientProfileEditActivity.class).putKeyValueExtras("ask_image_urls", this.activity.mAskImageUrls == null ? new String[]{""} : this.activity.mAskImageUrls, "ask_content", this.activity.mAskContent, "f1", this.activity.mPreProblemId == null ? "" : this.activity.mPreProblemId, "f6", "", "f4", "", "ask_activity_type", this.activity.mAskActivityType, "follow_problem_notice_id", "", "k1", this.activity.mFrom == null ? "" : this.activity.mFrom).startActivityForResult(this.activity, 144);
    }
}
