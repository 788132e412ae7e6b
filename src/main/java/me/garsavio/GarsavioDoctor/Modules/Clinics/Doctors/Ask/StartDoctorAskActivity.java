/*
 * Posts a patient's question, with optional photo, age and gender, to an existing problem whose id
 * arrives with the intent. onSubmit checks that text and age were entered and takes only the first
 * uploaded image. addProblemPosts builds a JSON array of image, text and patient-meta entries and
 * sends it by POST as the "content" field. onContinueCreate sets the passed title, installs the
 * submit button and hides the clinic row and bottom divider.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.request.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给特定医生提问页面。
 */
@LoginRequired(entry = YuerLoginActivity.class)
public class StartDoctorAskActivity extends StartAskActivity {
    /**
     * Inserted into the post URL, so a problem must already exist.
     */
    @IntentArgs(key = "f1")
    protected String mProblemId;
    @IntentArgs(key = "d5")
    protected String mTitle;
    /**
     * Sent as typed; onSubmit requires it to be non-blank.
     */
    @ViewBinding(idStr = "start_ask_edit_age")
    protected EditText mAgeEdit;
    /**
     * Defaults to male until a gender button is clicked.
     */
    protected boolean mIsMale = true;

    @ClickResponder(idStr = {"start_ask_button_male", "start_ask_button_female"})
    protected void onClickGender(View view) {
        // Any click other than the male button sets female.
        mIsMale = view.getId() == IdRes.start_ask_button_male;
    }

    protected void addProblemPosts(String content, String photoPath) {
        // Entries go in order: image if any, then text, then patient meta.
        JSONArray jsonArray = new JSONArray();
        if (!TextUtils.isEmpty(photoPath)) {
            JSONObject photoObj = new JSONObject();
            try {
                // If building this entry throws, the image is left out and the rest is still
                // posted.
                photoObj.put("type", "image");
                photoObj.put("file", photoPath);
                photoObj.put("tag", "");
                jsonArray.put(photoObj);
            } catch (JSONException e) {
            }
        }

        // Add text
        try {
            JSONObject contentObj = new JSONObject();
            contentObj.put("type", "text");
            contentObj.put("text", content);
            jsonArray.put(contentObj);
        } catch (JSONException e) {
        }

        try {
            JSONObject genderAgeObj = new JSONObject();
            genderAgeObj.put("type", "patient_meta");
            // The sex value is the Chinese character for male or female.
            genderAgeObj.put("sex", mIsMale ? "男" : "女");
            // The age text is sent untrimmed, although onSubmit checks it trimmed.
            genderAgeObj.put("age", mAgeEdit.getText().toString());
            jsonArray.put(genderAgeObj);
        } catch (Exception e) {
        }

        // Key and value pair of the form field.
        String[] httpArgs = new String[]{"content", jsonArray.toString()};
        String url = String.format("/api/v4/problem/%s/content/patient_create/", this.mProblemId);

        ObjectRequest op = new ObjectRequest(url, ProblemPostResponse.class, httpArgs,
                HttpMethod.POST,
                new ProblemPostCallback(this, this));

        // Blocks the screen with a progress message while ProblemPostCallback waits for the
        // result.
        this.getScheduler().sendBlockOperation(this, op, "正在提交");
    }

    /**
     * The arguments are swapped here, since addProblemPosts takes content first.
     */
    protected void createFreeProblem(String photo, String des) {
        this.addProblemPosts(des, photo);
    }

    /**
     * The question goes with its first picture once it has text and the patient's age.
     */
    final void onSubmit() {
        // The content is trimmed, so whitespace-only input counts as empty.
        String content = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入问题内容");
        } else if (TextUtils.isEmpty(mAgeEdit.getText().toString().trim())) {
            showToast("请输入年龄");
        } else {
            String[] images = mUploadImageFragment.getImageUrls();
            // Only the first uploaded image is sent, and "" means none.
            createFreeProblem(images.length > 0 ? images[0] : "", content);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(mTitle);
        this.getCYSupportActionBar().setNaviBtn(
                getString(StringRes.start_ask_submit),
                new SubmitClickListener(this));

        // The clinic row and divider are hidden because the doctor is already chosen.
        findViewById(IdRes.start_ask_relativelayout_clinic).setVisibility(View.GONE);
        findViewById(IdRes.start_ask_view_bottom_divider).setVisibility(View.GONE);
        findViewById(IdRes.start_ask_layout_upload_image).setBackgroundResource(DrawableRes.upload_photo_bg_white);
    }

}
