/*
 * Rating screen shown after an emergency call: it reuses the problem assessment form and changes
 * only what gets submitted and whether a follow prompt appears.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.ProblemAssessActivity;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations.AssessEmergencyCallOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

/**
 * 快捷电话问诊之后的评价
 */
public class EmergencyCallAssessActivity extends ProblemAssessActivity {

    @IntentArgs(key = "z0")
    private String mCallId;

    @Override
    protected void onSubmit(View v) {
        String text = mCommentText.getText().toString();
        // Truncates the overall rating to an int, so 0.5 stars counts as 0 and is rejected with a
        // toast, while 1.0 or more is submitted.
        if ((int) mGeneralRatingBar.getRating() == 0) {
            showToast(StringRes.problemcomment_empty_star);
        } else {
            AssessEmergencyCallOperation op = new AssessEmergencyCallOperation(mCallId,
                    (int) mGeneralRatingBar.getRating(),
                    getSolutionStar(), getAttitudeStar(),
                    text, mSubmitCallback);

            // Sends the request as a blocking operation that shows the submitting text; the result
            // goes to the parent's mSubmitCallback.
            getScheduler().sendBlockOperation(this, op,
                    getString(StringRes.submitting));
        }
    }

    @Override
    protected boolean showPromotion(me.garsavio.model.network.OperationResult result) {
        EmergencyCallInfo data = (EmergencyCallInfo) result.getData();
        // The doctor in the returned call info decides the follow prompt; a result with no data
        // shows no prompt.
        return data == null ? false : showDocFollow(data.doctor);
    }

}
