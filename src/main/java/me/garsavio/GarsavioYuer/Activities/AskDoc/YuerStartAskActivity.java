/*
 * Collects a consultation question (text, child gender, age, an optional photo and an optional
 * clinic) and submits it as a new problem. onSubmit checks the fields in a fixed order and then
 * picks one of three paths. With a photo attached, it uploads the photo first, passing the text
 * along in UploadMediaCallback. Without a photo, it either calls createFreeProblem directly or,
 * for clinic id 4 or content with a listed keyword, shows a dialog suggesting a photo. mIsMale and
 * mClinicId start unset and are filled by the gender buttons and the clinic picker.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.AskDoctor.StartAskActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.yuerapp.askdoctor.ClinicClickListener;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.GarsavioDoctor.Network.MediaUploadItem;
import me.garsavio.GarsavioDoctor.Network.MediaUploader;
import me.garsavio.GarsavioDoctor.Network.request.CreateProblemOperation;
import me.garsavio.GarsavioYuer.Fragment.AskDoc.YuerClinicListDialogFragment;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(id = R.layout.activity_start_ask_yuer)
public class YuerStartAskActivity extends StartAskActivity implements
        ClinicClickListener {

    /**
     * Null means no gender chosen yet; onSubmit refuses to continue while it is null, and
     * createFreeProblem unboxes it, so it must be set before that call.
     */
    protected Boolean mIsMale = null;
    /**
     * -1 means no clinic picked; onClickClinic overwrites it, and the value goes unchanged into
     * CreateProblemOperation.
     */
    protected int mClinicId = -1;

    /**
     * Returns true on the first entry of start_ask_keyword that appears as a substring of s, and
     * false if none match or the array is empty; s must not be null.
     */
    private boolean hasKeyword(String s) {
        boolean rv = false;
        String[] keywords = getResources().getStringArray(
                R.array.start_ask_keyword);
        for (String keyword : keywords) {
            if (s.contains(keyword)) {
                rv = true;
                break;
            }
        }
        return rv;
    }

    private void onPhotoSet() {
        mDeletePhotoView.setVisibility(View.VISIBLE);
        mUploadPhotoTextView.setVisibility(View.INVISIBLE);
        mImageView.setVisibility(View.VISIBLE);
    }

    private void uploadImageAndCreateFreeProblem(String imagePath,
            String content) {
        // The callback carries the question text so it is still available when the asynchronous
        // upload finishes.
        UploadMediaCallback callback = new UploadMediaCallback(this, content);
        List<MediaUploadItem> photos = new ArrayList<MediaUploadItem>();
        photos.add(new MediaUploadItem(imagePath.replace("file://", ""), 67));

        showProgressDialog("正在上传图片");
        MediaUploader.uploadMedia(photos, callback, this);
    }

    @Override
    protected void createFreeProblem(String imageUrl, String content) {
        CreateProblemCallback callback = new CreateProblemCallback(this,
                content);
        String age = mAgeEdit.getText().toString().trim();
        // Gender is sent as "男" when mIsMale is true, otherwise "女"; age goes as the trimmed text,
        // which onSubmit has already checked is non-empty.
        CreateProblemOperation operation = new CreateProblemOperation(
                mClinicId, imageUrl, content, mIsMale ? "男" : "女", age,
                callback);
        // Sends the request as a blocking operation, with a progress message shown until it
        // completes.
        getScheduler().sendBlockOperation(this, operation, "正在提交问题");
    }

    @Override
    @ClickResponder(idStr = "start_ask_relativelayout_clinic")
    protected void onClickChooseClinic(View view) {
        YuerClinicListDialogFragment dlg = new YuerClinicListDialogFragment();
        dlg.setChooseClinicListener(this);
        showDialog(dlg, "");
    }

    @Override
    public void onClickClinic(ClinicInfo2 clinic) {
        // Stores only the clinic id for submission; the name is just displayed.
        mClinicId = clinic.getClinicId();
        mClinicNameView.setText(clinic.getClinicName());
        mDeleteView.setVisibility(View.VISIBLE);
    }

    @Override
    @ClickResponder(idStr = { "start_ask_button_male", "start_ask_button_female" })
    protected void onClickGender(View view) {
        // The male button sets true and swaps the check icons; any other view routed here counts
        // as female.
        if (view.getId() == R.id.start_ask_button_male) {
            mIsMale = true;
            ((TextView) findViewById(R.id.start_ask_button_male))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_choice_on_yuer, 0);
            ((TextView) findViewById(R.id.start_ask_button_female))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_choice_off, 0);
        } else {
            mIsMale = false;
            ((TextView) findViewById(R.id.start_ask_button_male))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_choice_off, 0);
            ((TextView) findViewById(R.id.start_ask_button_female))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_choice_on_yuer, 0);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.start_ask_title);
        getCYSupportActionBar().setNaviBtn(
                getString(R.string.start_ask_submit),
                new SubmitClickListener(this));
    }

    @Override
    @ClickResponder(idStr = "start_ask_iv_delete_photo")
    protected void onDeletePhoto(View view) {
        Log.e("DEBUG:", "DELETE PHOTO");
        // Clearing the tag is what makes onSubmit treat the question as having no photo.
        mImageView.setTag(null);
        mImageView.setImageURL(null, this);
        mImageView.setVisibility(View.GONE);
        mDeletePhotoView.setVisibility(View.INVISIBLE);
        mUploadPhotoTextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit() {
        // A logged-out user is sent to registration, and none of the field checks run.
        if (!hasLoggedIn()) {
            NV.o(this, RegisterSelectionActivity.class);
            return;
        }
        String content = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.problem_init_input_empty_msg));
            return;
        }
        // Length is counted on the trimmed text, so 9 characters are rejected and 10 pass.
        if (content.length() < 10) {
            showToast(getString(R.string.problem_init_input_short_msg));
            return;
        }
        if (mIsMale == null) {
            showToast(R.string.problem_init_no_sex);
            return;
        }
        String age = mAgeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            showToast(R.string.problem_init_no_age);
            return;
        }

        // The tag holds the local path of a chosen photo; null or empty means none is attached.
        String imagePath = (String) mImageView.getTag();
        if (TextUtils.isEmpty(imagePath)) {
            // Submits straight away unless clinic 4 is selected or the text contains a keyword; in
            // those cases the dialog lets the user submit anyway or go upload a picture.
            if(mClinicId != 4 && !this.hasKeyword(content)) {
                createFreeProblem(mImageView.getImageURL(), content);
            } else {
                AskDialogButtonListener listener = new AskDialogButtonListener(
                        this, content);
                showDialog(
                        new AlertDialogFragment().setTitle("提问帮助")
                                .setMessage("有关皮肤的问题建议上传图片，以便医生更好的帮您解答问题")
                                .setButtons("提交问题", "上传图片")
                                .setOnButtonClickListener(listener), "");
            }
        } else {
            // When a photo is attached, it is uploaded before the problem is created.
            uploadImageAndCreateFreeProblem(imagePath, content);
        }
    }
}
