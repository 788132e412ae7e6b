/*
 * Base for the ask flow. parseExtras fills the content, image URLs, previous problem id, ask type
 * and source, each only when its key is present. createProblem submits only the free type: it
 * shows a progress dialog and sends a CreateFreeProblemRequest, linked to the previous problem
 * when one is given.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.yuerapp.askdoctor.request.CreateFreeProblemRequest;

public class PatientAskBaseActivity extends CYSupportNetworkActivity {
    private static final String TAG_FREE_PROBLEM = "TAG_FREE_PROBLEM";
    protected String mAskActivityType;
    protected String mAskContent;
    protected String[] mAskImageUrls;
    protected PatientInfo mCurrentProfileInfo;
    @IntentArgs(key = "f1")
    protected String mPreProblemId;
    protected String mLeaveReason = null;
    protected String mFrom = null;

    protected void createFreeProblem(String[] mAskImageUrls, String mAskContent) {
        // The dialog tag is the same string as the TAG_FREE_PROBLEM constant.
        showDialog(new ProgressDialogFragment().setTitle("资料已保存，正在提交问题"), "TAG_FREE_PROBLEM");

        FreeProblemCallback callback = new FreeProblemCallback(this);
        CreateFreeProblemRequest request = new CreateFreeProblemRequest(-1, mAskImageUrls, mAskContent, this.mCurrentProfileInfo, callback);
        // The previous problem id is attached only when it is non-empty, so null and "" both
        // create an unlinked problem.
        if (!TextUtils.isEmpty(this.mPreProblemId)) {
            request.setPreProblemId(this.mPreProblemId);
        }
        getScheduler().sendOperation(request);
        // mLeaveReason is reset once the request has been handed to the scheduler.
        this.mLeaveReason = null;
    }

    protected void createProblem(String[] askImageUrls) {
        // Only "ask_activity_type_free" is handled; any other type, including null, shows the
        // params_error toast and sends nothing.
        if ("ask_activity_type_free".equals(this.mAskActivityType)) {
            createFreeProblem(askImageUrls, this.mAskContent);
        } else {
            this.showToast(R.string.params_error);
        }
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each field is overwritten only when its key is present, so absent extras keep the
            // earlier values; "f1" is read here as well as by the processor.
            if (extras.containsKey("ask_image_urls")) {
                this.mAskImageUrls = extras.getStringArray("ask_image_urls");
            }

            if (extras.containsKey("ask_content")) {
                this.mAskContent = extras.getString("ask_content");
            }

            if (extras.containsKey("f1")) {
                this.mPreProblemId = extras.getString("f1");
            }

            if (extras.containsKey("ask_activity_type")) {
                this.mAskActivityType = extras.getString("ask_activity_type");
            }

            if (extras.containsKey("k1")) {
                this.mFrom = extras.getString("k1");
            }
        }
    }
}
