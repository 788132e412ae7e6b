/*
 * Collects or edits an add-registration request made of a disease description, an optional photo
 * and a cellphone number. Without an "add_reg_detail" argument the form creates a new entry and
 * shows the steps bar. With that argument it prefills the form and updates the entry by its id,
 * and statuses "r", "a" or an expired entry make it read-only. On submit, if photoView's tag holds
 * a path, the image is first uploaded through MediaUploader with a callback that is given the
 * description and phone. Otherwise createAddReg or updateAddReg is called directly.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.ArrayResIds;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.GarsavioDoctor.View.StepsFragment;
import me.garsavio.model.network.UploadTask;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@LoginRequired(entry = YuerLoginActivity.class)
@ContentView(idStr = "activity_add_reg_edit_info")
public class AddRegEditInfoActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "f4")
    private String docId;

    @IntentArgs(key = "f5")
    private String docName;

    @IntentArgs(key = "add_reg_detail")
    private AddRegDetail addRegDetail;

    /**
     * Stays -1 when "g9" is absent; only the value 0 changes anything, selecting the free-submit
     * label in onContinueCreate.
     */
    @IntentArgs(key = "g9")
    int price = -1;

    @ViewBinding(idStr = "add_reg_et_disease_detail")
    private EditText diseaseDetailView;

    @ViewBinding(idStr = "add_reg_iv_photo")
    private me.garsavio.base.image.WebImageView photoView;

    @ViewBinding(idStr = "add_reg_tv_upload_photo")
    TextView uploadPhotoTextView;

    @ViewBinding(idStr = "add_reg_iv_delete_photo")
    ImageView deletePhotoView;

    @ViewBinding(idStr = "add_reg_layout_photo")
    private ViewGroup photoLayout;

    @ViewBinding(idStr = "add_reg_et_cellphone")
    private EditText cellphoneView;

    @ViewBinding(idStr = "add_reg_tv_submit")
    private TextView submitView;

    private StepsFragment stepsFragment;

    /**
     * Clearing the tag as well as the image matters because submission decides whether to upload
     * by the tag, not by what is displayed.
     */
    @ClickResponder(idStr = "add_reg_iv_delete_photo")
    private void onDeletePhotoClicked(View view) {
        photoView.setImageDrawable(null);
        photoView.setTag(null);
        uploadPhotoTextView.setVisibility(View.VISIBLE);
        deletePhotoView.setVisibility(View.INVISIBLE);
    }

    @ClickResponder(idStr = "add_reg_layout_photo")
    private void onUploadImage(View view) {

        // The chosen photo is delivered to PhotoChosenCallback together with photoView; the dialog
        // is shown under an empty tag.
        ChoosePhotoDialogFragment dialogFragment = ChoosePhotoDialogFragment.getNewInstance();
        dialogFragment.setPhotoCompletedCallback(new PhotoChosenCallback(this, photoView));
        showDialog(dialogFragment, "");
    }

    @ClickResponder(idStr = "add_reg_tv_submit")
    protected void onSubmiteClicked(View view) {

        // Checks run in a fixed order: description first, then phone. The first failure shows its
        // toast and returns, so no request or upload is started.
        String diseaseDesc = diseaseDetailView.getText().toString();
        if (TextUtils.isEmpty(diseaseDesc)) {
            showToast(StringRes.add_reg_disease_detail_empty);
            return;
        }

        String cellPhone = cellphoneView.getText().toString();
        if (!CommonUtils.isValidCellphone(cellPhone)) {
            showToast(StringRes.cellphone_err);
            return;
        }

        // TextUtils.isEmpty treats a null tag and an empty string alike, both meaning no new local
        // photo.
        String imgPath = (String) photoView.getTag();

        if (addRegDetail == null) {
            if (!TextUtils.isEmpty(imgPath)) {
                uploadImageAndCreate(diseaseDesc, cellPhone);
            } else {
                createAddReg(diseaseDesc, null, cellPhone);
            }
        } else {
            if (!TextUtils.isEmpty(imgPath)) {
                uploadImageAndUpdateInfo(diseaseDesc, cellPhone);
            } else {
                // In edit mode with no new photo, the first stored image URL is resent so the
                // entry keeps its picture. For example, imageList ["u1", "u2"] sends "u1", and a
                // null or empty list sends null.
                String imgUrl = (addRegDetail.imageList != null && addRegDetail.imageList.size() > 0) ? addRegDetail.imageList
                        .get(0) : null;
                updateAddReg(diseaseDesc, imgUrl, cellPhone);
            }
        }
    }

    /**
     * imgUrl may be null when no photo was chosen. The operation runs as a blocking operation,
     * with the submitting text shown while it is pending.
     */
    final void createAddReg(String diseaseDesc, String imgUrl, String cellphone) {

        CreateAddRegCallback resultCallback = new CreateAddRegCallback(this, this);
        CreateAddRegOperation operation = new CreateAddRegOperation(docId, imgUrl, diseaseDesc,
                cellphone, resultCallback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.submitting));
    }

    /**
     * Needs addRegDetail to be non-null, since the update is addressed by its id.
     */
    final void updateAddReg(String diseaseDesc, String imgUrl, String cellphone) {

        UpdateAddRegCallback callback = new UpdateAddRegCallback(this, this);
        UpdateAddRegOperation updateAddRegOperation = new UpdateAddRegOperation(addRegDetail.id,
                diseaseDesc, imgUrl, cellphone, callback);
        getScheduler().sendBlockOperation(this, updateAddRegOperation,
                getString(StringRes.submitting));
    }

    private void uploadImageAndCreate(String diseaseDesc, String cellPhone) {

        // The progress dialog is shown before the upload starts, and the path is read again from
        // photoView's tag.
        showProgressDialog();
        UploadTask mediaUploadItem = new UploadTask((String) photoView.getTag(), 67);
        me.garsavio.model.network.MediaUploader uploader = new me.garsavio.model.network.MediaUploader(this);
        uploader.uploadOneMedia(this, mediaUploadItem, new UploadAndCreateCallback(this, this,
                diseaseDesc, cellPhone));
    }

    private void uploadImageAndUpdateInfo(String diseaseDesc, String cellphone) {
        showProgressDialog();
        UploadTask mediaUploadItem = new UploadTask((String) photoView.getTag(), 67);
        me.garsavio.model.network.MediaUploader uploader = new me.garsavio.model.network.MediaUploader(this);
        uploader.uploadOneMedia(this, mediaUploadItem, new UploadAndUpdateCallback(this, this,
                diseaseDesc, cellphone));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(getString(StringRes.add_reg_title, docName));

        // The steps fragment is declared in this activity's layout under add_reg_fragment_step;
        // the cast and the getView calls below assume it is present.
        stepsFragment = (StepsFragment) getSupportFragmentManager().findFragmentById(
                IdRes.add_reg_fragment_step);
        stepsFragment.setCurrentStep(0);

        // In edit mode the steps bar is hidden, the fields are prefilled, and a stored photo
        // replaces the upload prompt with the delete icon.
        if (addRegDetail != null) {
            stepsFragment.getView().setVisibility(View.GONE);

            diseaseDetailView.setText(addRegDetail.content);
            cellphoneView.setText(addRegDetail.cellphone);

            if (addRegDetail.imageList != null && addRegDetail.imageList.size() > 0) {
                photoView.setImageURL(addRegDetail.imageList.get(0), this);
                uploadPhotoTextView.setVisibility(View.INVISIBLE);
                deletePhotoView.setVisibility(View.VISIBLE);
            }

            submitView.setText(StringRes.add_reg_edit_update);

            // For these statuses, or an expired entry, the inputs are disabled, the delete icon is
            // hidden, the photo layout's click listener is cleared and the submit button is
            // removed, leaving a view-only form.
            if ("r".equals(addRegDetail.status) || "a".equals(addRegDetail.status)
                    || addRegDetail.isExpired) {
                diseaseDetailView.setEnabled(false);
                deletePhotoView.setVisibility(View.INVISIBLE);
                photoLayout.setOnClickListener(null);
                cellphoneView.setEnabled(false);
                submitView.setVisibility(View.GONE);
            }
        } else {
            stepsFragment.getView().setVisibility(View.VISIBLE);

            // Only an exact price of 0 picks the free-submit text; the default -1 and any positive
            // price use the normal text.
            if (price == 0) {
                submitView.setText(StringRes.add_reg_edit_free_submit);
            } else {
                submitView.setText(StringRes.add_reg_edit_submit);
            }
            stepsFragment.setStep(0, -1, getResources().getStringArray(ArrayResIds.add_reg_steps));
        }
    }
}
