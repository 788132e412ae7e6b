package me.garsavio.GarsavioDoctor.Activities.MediaCenter.SimpleCropImage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.net.operation.UpdateRankingPhotoOperation;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.widget.image.ImageUploader;

/**
 * Sets this device's avatar in a health programme ("hp5"): the picture at "hp1" is cut to the asked
 * ratio ("hp3":"hp4") on the program's crop screen, uploaded and set as the device's icon in the
 * programme; the screen closes with the avatar's address ("hp9").
 */
public class ImageCropActivity extends CYSupportNetworkActivity {
    private static final int REQ_CROP = 1;
    static final String DIALOG_UPLOAD = "u";

    @IntentArgs(key = "hp5")
    protected int mProgramId;
    @IntentArgs(key = "hp1")
    protected String mImagePath;
    @IntentArgs(key = "hp3")
    protected int mAspectX;
    @IntentArgs(key = "hp4")
    protected int mAspectY;

    String mAvatarUrl;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, me.garsavio.base.activity.imagecrop.ImageCropActivity.class)
                    .putExtra("image-path", mImagePath).putExtra("aspectX", mAspectX).putExtra("aspectY", mAspectY), REQ_CROP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQ_CROP) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.uploading_hint)), DIALOG_UPLOAD);
            new ImageUploader(this).setCallback(new AvatarUploadCallback(this))
                    .upload(Uri.fromFile(new File(data.getStringExtra("image-path"))));
        }
    }

    final void setAvatar(String url) {
        mAvatarUrl = url;
        getScheduler().sendOperation(new UpdateRankingPhotoOperation(String.valueOf(mProgramId), "", url,
                new AvatarUploadCallback(this)));
    }
}
