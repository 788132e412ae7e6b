/*
 * Runs a question form in which the user enters text, picks a clinic, gender and age, and may
 * attach a photo before submitting. Intent extras can prefill the text, clinic and image URL, and
 * onContinueCreate applies them to the views. onSubmit validates the fields in a fixed order and
 * then takes one of two paths. If the image view carries a tag, it uploads that photo first
 * through MediaUploadCallback. Otherwise it calls createFreeProblem, which sends a
 * CreateProblemOperation through the scheduler. Several methods share state: mClinicId uses -1 for
 * no clinic, mIsMale is null until a gender is tapped, and the image view's tag marks a photo
 * waiting to upload.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.ArrayResIds;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.yuerapp.askdoctor.ClinicClickListener;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.yuerapp.askdoctor.ClinicListDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.model.ClinicInfo;
import me.garsavio.model.network.UploadTask;
import me.garsavio.GarsavioDoctor.net.request.CreateProblemOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_start_ask")
public class StartAskActivity extends CYSupportNetworkActivity implements ClinicClickListener {
	/**
	 * Lets onContinueCreate find a photo dialog that survived activity recreation, so its callback
	 * can be attached again.
	 */
	private static final String CHOOSE_PHOTO_DIALOG_TAG = "choos_photo_dialog";

	@IntentArgs(key = "hp12")
	protected String mContent;
	@ViewBinding(idStr = "start_ask_edit_content")
	protected EditText mContentEdit;
	@IntentArgs(key = "f2")
	protected int mClinicId;
	@IntentArgs(key = "f3")
	protected String mClinicName;
	@ViewBinding(idStr = "start_ask_textview_clinic")
	protected TextView mClinicNameView;
	@ViewBinding(idStr = "start_ask_edit_age")
	protected EditText mAgeEdit;
	@ViewBinding(idStr = "start_ask_imageview_delete")
	protected View mDeleteView;
	@ViewBinding(idStr = "start_ask_imageview_chooseclinic")
	protected View mClinicIcon;

	@IntentArgs(key = "g8")
	protected String mImageUrl;

	@ViewBinding(idStr = "start_ask_iv_image")
	public me.garsavio.base.image.WebImageView mImageView;
	@ViewBinding(idStr = "start_ask_iv_delete_photo")
	protected ImageView mDeletePhotoView;
	@ViewBinding(idStr = "start_ask_tv_upload_photo")
	protected TextView mUploadPhotoTextView;
	
	protected Boolean mIsMale;

	/**
	 * These are the starting values: -1 means no clinic is chosen, and a null mIsMale means no
	 * gender is picked yet, which onSubmit rejects.
	 */
	public StartAskActivity() {
		mClinicId = -1;
		mClinicName = "";
		mIsMale = null;
	}

	/**
	 * Does a substring check, returning true on the first preset array entry found anywhere in the
	 * text and false when nothing matches.
	 */
	private boolean hasKeyword(String keyword) {
		boolean ret = false;
		String[] presetKeyword = getResources().getStringArray(ArrayResIds.start_ask_keyword);
		for (String item : presetKeyword) {
			if (keyword.contains(item)) {
				ret = true;
				break;
			}
		}

		return ret;
	}

	/**
	 * Called for both new and restored dialogs, so a chosen photo always reaches mImageView. It
	 * also sets the dialog's notice text and left icon.
	 */
	private void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
		dialog.setPhotoCompletedCallback(new PhotoCompletedCallback(this, mImageView));
		dialog.setMessage("您上传的照片只有解答您问题的医生可见").setMessageDrawableLeft(getResources().getDrawable(DrawableRes.myproblem_icon_safe));
	}

	/**
	 * The name is shown only when both a valid id and a non-empty name were supplied; otherwise
	 * the view keeps its layout text.
	 */
	private void initClinicInfo() {
		if (-1 != mClinicId && !TextUtils.isEmpty(mClinicName)) {
			mClinicNameView.setText(mClinicName);
		}
	}

	/**
	 * Switches to the has-photo layout; onDeletePhoto reverses exactly these three visibility
	 * changes.
	 */
	private void onPhotoSet() {
		mDeletePhotoView.setVisibility(View.VISIBLE);
		mUploadPhotoTextView.setVisibility(View.INVISIBLE);
		mImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * The callback keeps the question text so it can go on to create the question after the
	 * upload.
	 */
	private void uploadImageAndCreateFreeProblem(String imageUrl, String content) {
		MediaUploadCallback callback = new MediaUploadCallback(this, content);

		List<UploadTask> uploadItems = new ArrayList<UploadTask>();
		imageUrl = imageUrl.replace("file://", "");
		uploadItems.add(new UploadTask(imageUrl, 67));

		showProgressDialog("正在上传图片");

		me.garsavio.model.network.MediaUploader.uploadMedia(uploadItems, callback, this);
	}

	/**
	 * Calls booleanValue on mIsMale, so it must run only after a gender is chosen; onSubmit checks
	 * this before any path reaches here. Age is the trimmed field text.
	 */
	protected void createFreeProblem(final String imageUrl, final String content) {
		CreateProblemCallback callback = new CreateProblemCallback(this, content);
		String age = mAgeEdit.getText().toString().trim();
		CreateProblemOperation operation = new CreateProblemOperation(mClinicId, imageUrl, content, mIsMale.booleanValue() ? "男" : "女", age, callback);
		// Runs as a blocking operation that shows a progress message; CreateProblemCallback
		// handles the result.
		getScheduler().sendBlockOperation(this, operation, "正在提交问题");
	}

	/**
	 * The dialog reports the chosen clinic back through onClickClinic, because this activity is
	 * its listener.
	 */
	@ClickResponder(idStr = "start_ask_relativelayout_clinic")
	protected void onClickChooseClinic(View view) {
		ClinicListDialogFragment dialog = new ClinicListDialogFragment();
		dialog.setChooseClinicListener(this);
		showDialog(dialog, "");
	}

	/**
	 * Swaps the choose icon for the delete button, so a clinic can be cleared only after one has
	 * been picked.
	 */
	@Override
	public void onClickClinic(ClinicInfo clinic) {
		mClinicId = clinic.getClinicId();
		mClinicNameView.setText(clinic.getClinicName());
		mDeleteView.setVisibility(View.VISIBLE);
		mClinicIcon.setVisibility(View.GONE);
	}

	/**
	 * Undoes onClickClinic: clears the id to -1 and shows the hint text again.
	 */
	@ClickResponder(idStr = "start_ask_imageview_delete")
	protected void onClickDeleteClinic(View view) {
		mClinicId = -1;
		mClinicNameView.setText(getString(StringRes.start_ask_clinic_hint));
		mDeleteView.setVisibility(View.GONE);
		mClinicIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * One handler serves both buttons. Any id other than the male button counts as female, and the
	 * chosen button gets the "on" drawable on its right.
	 */
	@ClickResponder(idStr = { "start_ask_button_male", "start_ask_button_female" })
	protected void onClickGender(View view) {
		if (view.getId() == IdRes.start_ask_button_male) {
			mIsMale = true;
			((TextView) findViewById(IdRes.start_ask_button_male)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icon_choice_on, 0);
			((TextView) findViewById(IdRes.start_ask_button_female)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icon_choice_off, 0);
		} else {
			mIsMale = false;
			((TextView) findViewById(IdRes.start_ask_button_male)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icon_choice_off, 0);
			((TextView) findViewById(IdRes.start_ask_button_female)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icon_choice_on, 0);
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.start_ask_title);
		initClinicInfo();

		if (!TextUtils.isEmpty(mContent)) {
			mContentEdit.setText(mContent);
		}

		if (!TextUtils.isEmpty(mImageUrl)) {
			mImageView.setImageURL(mImageUrl, this);
			onPhotoSet();
		}

		// After recreation, a photo dialog still on screen would otherwise have lost its callback
		// to this activity.
		ChoosePhotoDialogFragment choosePhotoDialog = (ChoosePhotoDialogFragment) getSupportFragmentManager()
				.findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
		if (choosePhotoDialog != null) {
			initChoosePhotoDialog(choosePhotoDialog);
		}
	}

	/**
	 * Clearing the tag makes onSubmit see no pending upload; the URL is cleared too, so
	 * getImageURL no longer sends the old image.
	 */
	@ClickResponder(idStr = "start_ask_iv_delete_photo")
	protected void onDeletePhoto(View view) {
		mImageView.setTag(null);
		mImageView.setImageURL(null, this);
		mImageView.setVisibility(View.GONE);
		mDeletePhotoView.setVisibility(View.INVISIBLE);
		mUploadPhotoTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Checks run in this order and stop at the first failure: login (opens registration), empty
	 * text, text under 10 characters (for example an 8-character question is rejected), no gender,
	 * empty age.
	 */
	public void onSubmit() {
		if (!hasLoggedIn()) {
			NV.o(this, RegisterSelectionActivity.class);
			return;
		}

		String content = mContentEdit.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			showToast(getString(StringRes.problem_init_input_empty_msg));
			return;
		}

		if (content.length() < 10) {
			showToast(getString(StringRes.problem_init_input_short_msg));
			return;
		}

		if (null == mIsMale) {
			showToast(StringRes.problem_init_no_sex);
			return;
		}

		if (TextUtils.isEmpty(mAgeEdit.getText().toString().trim())) {
			showToast(StringRes.problem_init_no_age);
			return;
		}

		// A non-empty tag means a local photo that must be uploaded before the question is
		// created.
		final String imageUrl = (String) mImageView.getTag();
		if (TextUtils.isEmpty(imageUrl)) {
			// With no photo to upload, clinic id 4 or a keyword match opens a prompt offering to
			// submit anyway or upload a picture; FreeProblemAlertListener handles the choice.
			if (mClinicId == 4 || hasKeyword(content)) {
				AlertDialogFragment dialog = new AlertDialogFragment();
				dialog.setTitle("提问帮助")
					.setMessage("有关皮肤的问题建议上传图片，以便医生更好的帮您解答问题")
					.setButtons("提交问题", "上传图片")
					.setOnButtonClickListener(new FreeProblemAlertListener(this, content));
				showDialog(dialog, "");
			} else {
				// Sends whatever URL the view already holds, which may be null or the URL
				// prefilled from the intent, without uploading it.
				createFreeProblem(mImageView.getImageURL(), content);
			}
		} else {
			uploadImageAndCreateFreeProblem(imageUrl, content);
		}
	}

	/**
	 * Each click builds a new dialog, tagged so onContinueCreate can find it again after
	 * recreation.
	 */
	@ClickResponder(idStr = "start_ask_layout_upload_image")
	public void onUploadImageClicked(View view) {
		ChoosePhotoDialogFragment chosePhotoFragmnet = ChoosePhotoDialogFragment.getNewInstance();
		initChoosePhotoDialog(chosePhotoFragmnet);
		showDialog(chosePhotoFragmnet, CHOOSE_PHOTO_DIALOG_TAG);
	}
}
