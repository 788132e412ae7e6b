package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.model.network.UploadTask;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * The text field must hold at least one non-blank character, the phone field must pass the
 * username check, and the price must parse as an int. The reward carries an image only if the
 * image view's tag holds a path.
 */
@ContentView(idStr = "activity_reward_publish")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class RewardPublishActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "reward_edittext_content")
    private EditText mContentEdit;

    @ViewBinding(idStr = "reward_edittext_phone")
    private EditText mPhoneEdit;

    @ViewBinding(idStr = "reward_edittext_price")
    private EditText mPriceEdit;

    @ViewBinding(idStr = "reward_iv_delete_photo")
    ImageView mDeletePhotoView;

    @ViewBinding(idStr = "reward_iv_image")
    ImageView mImageView;

    @ViewBinding(idStr = "reward_tv_upload_photo")
    TextView mUploadPhotoTextView;

    @ViewBinding(idStr = "reward_imageview_arrow")
    ImageView mArrowRight;

    @ClickResponder(idStr = "reward_iv_delete_photo")
    private void onDeletePhoto(View v) {
        // Clearing the tag makes onSubmit take the no-image branch.
        mImageView.setTag(null);
        mImageView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the delete icon's layout space while it is hidden.
        mDeletePhotoView.setVisibility(View.INVISIBLE);
        mUploadPhotoTextView.setVisibility(View.VISIBLE);
        mArrowRight.setVisibility(View.VISIBLE);
    }

    final void onSubmit() {

        // The text is trimmed, so whitespace-only input counts as empty and is rejected.
        String content = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            this.showToast(this.getString(StringRes.problem_init_input_empty_msg));
            return;
        }

        // The phone field goes through the username check and is sent untrimmed.
        String username = mPhoneEdit.getText().toString();
        if (!Validator.isCellphoneValid(username)) {
            this.showToast(StringRes.register_username_err);
            return;
        }

        // only validates that the price is an integer
        try {
        	// An empty field throws here too, so a blank price is rejected. createReward parses
        	// the field again without a catch and relies on this check having passed.
        	Integer.parseInt(mPriceEdit.getText().toString());
        } catch (Exception e) {
            this.showToast(StringRes.reward_invalid_price);
            return;
        }

        // A null or empty tag means no image, and the reward is created directly.
        String imageName = (String) mImageView.getTag();
        if (TextUtils.isEmpty(imageName)) {
            this.createReward(null, content);
        } else {
            this.uploadImageAndCreateReward(imageName, content);
        }
    }

    @ClickResponder(idStr = "reward_layout_upload")
    private void onUploadImage(View v) {
        ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
        dialog.setPhotoCompletedCallback(new PhotoSelectedCallback(this, mImageView));
        dialog.setMessage("\u8bf7\u9009\u62e9\u60a8\u7684\u56fe\u7247").setMessageDrawableLeft(
                getResources().getDrawable(DrawableRes.myproblem_icon_safe));
        this.showDialog(dialog, "");
    }

    /**
     * The callback is given the text because this method only starts the upload and does not
     * create the reward.
     */
    private void uploadImageAndCreateReward(String imagePath, String content) {

        UploadImageCallback uploadCallback = new UploadImageCallback(this, content);

        List<UploadTask> uploadFiles = new ArrayList<UploadTask>();
        uploadFiles.add(new UploadTask(
                imagePath.replace("file://", ""),
                67));

        this.showProgressDialog("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247");
        me.garsavio.model.network.MediaUploader.uploadMedia(uploadFiles, uploadCallback, this);
    }

    protected void createReward(String contentImageid, String content) {

        CreateRewardCallback callback = new CreateRewardCallback(this);
        this.getScheduler().sendBlockOperation(
                this, new CreateRewardOperation(
                        content, contentImageid, mPhoneEdit.getText().toString(),
                        Integer.parseInt(mPriceEdit.getText().toString()), callback),
                "\u6b63\u5728\u63d0\u4ea4\u95ee\u9898");
    }

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
        this.setTitle(StringRes.reward_home_publish);
        this.getCYSupportActionBar()
                .setNaviBtnWithBackground(DrawableRes.button_bkg_green_40,this.getString(StringRes.commit),
                        new SubmitButtonListener(this));
        this.getCYSupportActionBar().showNaviBtn(true);

        // Only account type 0 gets the phone field prefilled with the username. Other types start
        // empty.
        if (User.getUser(this).getAccountType() == 0) {
            mPhoneEdit.setText(User.getUser(this).getUsername());
        }
	}
}
