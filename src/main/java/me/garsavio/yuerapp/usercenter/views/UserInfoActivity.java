/*
 * Shows and edits the signed-in user's profile: photo, nickname and either the due date or the
 * baby's birthday. All values are read from UserSession in refreshView. refreshView runs once at
 * creation and again for each YuerTipHolder event posted on the EventBus. A photo change goes
 * through three steps: a crop dialog, an upload that first needs a valid token, then a
 * profile-update request that carries the uploaded URL. The listeners for the later steps are
 * given this activity and the image Uri.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.yuerapp.global.TokenManager;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_user_info)
public class UserInfoActivity extends CYSupportNetworkActivity {
    /**
     * This tag names the photo dialog passed to showDialog.
     */
    private static final String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";
    public static final int REQUEST_CODE_MODIFY_NICKNAME = 1000;

    /**
     * tokenManager is created in onContinueCreate and must exist before uploadAndModifyPhoto runs.
     */
    private TokenManager tokenManager;

    @ViewBinding(id = R.id.user_profile_photo)
    RoundedImageView mIvPhoto;
    @ViewBinding(id = R.id.user_profile_nickname)
    TextView mNickname;
    @ViewBinding(id = R.id.user_info_birthday_title)
    TextView mBirthDayTitle;
    @ViewBinding(id = R.id.user_info_birthday)
    TextView mBirthDay;


    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle("个人资料");

        // The token manager uses the activity's scheduler, so it can only be built once the base
        // class has finished creating.
        this.tokenManager = new TokenManager(this, this.getScheduler());
        // Registering before the first refresh means a profile event posted later is not missed.
        // The matching unregister in onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().register(this);
        // A null holder is passed because refreshView never reads its argument; it only re-reads
        // the session.
        this.refreshView(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @ClickResponder(id = R.id.user_profile_baby_birthday_rl)
    protected void onBabyBirthdaySelectClick(final View view) {
        // The birthday row opens a different editor based on status: PREGNANT edits the due date,
        // and any other status edits the baby's status.
        if(UserSession.getInstance(this).getUserStatus() == UserStatus.PREGNANT){
            new IntentEx(this,YuchanqiSettingActivity.class).startActivity(this);
        }
        else{
            new IntentEx(this,BabyStatusSelectActivity.class).startActivity(this);
        }
    }

    @ClickResponder(id = R.id.user_profile_nickname_rl)
    protected void onNicknameModifyClick(final View view) {
        new IntentEx(this,NicknameModifyActivity.class).startActivity(this);
    }

    @ClickResponder(id = R.id.user_profile_photo_rl)
    protected void onPhotoClicked(View v) {
        ChoosePhotoDialogFragment choosePhotoDialog = ChoosePhotoDialogFragment.getNewInstance();
        choosePhotoDialog.setPhotoCompletedCallback(new PickPhotoUploadListener(this));
        // The chosen photo is cropped to 100 by 100 before the callback receives it.
        choosePhotoDialog.setNeedCrop(true, 100, 100);
        this.showDialog(choosePhotoDialog, CHOOSE_PHOTO_DIALOG_TAG);
    }

    /**
     * Subscribed on the main thread because the method writes to views. Any posted YuerTipHolder
     * redraws the whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(YuerTipHolder holder) {
        UserSession session = UserSession.getInstance(this);

        mBirthDay.setText(session.babyBirthday);
        // The same status check as the click handler chooses the label, so the title always
        // matches the editor that the row opens.
        if(session.getUserStatus() == UserStatus.PREGNANT){
            mBirthDayTitle.setText(R.string.yuchanqi);
        }
        else{
            mBirthDayTitle.setText(R.string.baobao_birthday);
        }

        // An empty portrait leaves the current image in place instead of loading a blank URL.
        if (!TextUtils.isEmpty(session.portrait)) {
            mIvPhoto.setImageURL(session.portrait, this);
        }
        // A null nickname is shown as empty text, which clears whatever was shown before.
        if (session.nickname != null) {
            mNickname.setText(session.nickname);
        } else {
            mNickname.setText("");
        }
    }

    protected void uploadAndModifyPhoto(Uri uri) {
        // With a usable local token the upload starts at once. Otherwise a remote token is
        // requested, and the Uri is handed to PhotoTokenListener for the next step.
        if (this.tokenManager.checkToken()) {
            this.showProgressDialog(this.getString(R.string.uploading_hint));
            final String token = this.tokenManager.getLocalToken();

            Bitmap avator;
            avator = ImageUtils.getBitmap(this, uri);
            // The bitmap decoded from the Uri is sent as a byte array, not as a file.
            byte[] imgData = ImageUtils.bitmapToBytes(avator);

            // The Qiniu UploadOptions passes null params and mime type with the CRC check off. It
            // attaches progress and cancel hooks that hold this activity.
            UploadFacade.upload(imgData, null, token,
                    new PhotoUploadResponseListener(this, uri), new com.qiniu.android.storage.UploadOptions(null, null, false, new
                            UploadProgressListener(this), new UploadCancelChecker(this)));
        } else {
            tokenManager.getRemoteToken(new PhotoTokenListener(this, uri));
        }
    }

    /**
     * Sends a profile update that carries only the new portrait URL, with the nickname set to
     * null. The listener receives both the local Uri and the URL.
     */
    final void modifyPhoto(Uri imgUri, String url) {
        this.showProgressDialog(this.getString(R.string.msg_modifying_photo));

        UserProfileUpdateRequest request = new UserProfileUpdateRequest();
        request.setNicknamePortrait(null, url)
                .setListener(new PhotoModifyListener(this, imgUri, url))
                .setErrorListener(new UserInfoErrorListener(this))
                .send(this, this);
    }
}
