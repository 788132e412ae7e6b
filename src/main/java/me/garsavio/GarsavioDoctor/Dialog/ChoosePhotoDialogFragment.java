/*
 * Turns the choice dialog into a two-option photo picker, camera or album, whose results come back
 * through onActivityResult. A photo can pass through up to three stages: choose, optional crop,
 * optional confirm. Each stage is another activity with its own request code. The path ends in
 * onConfirmResult, which dismisses the dialog and hands the path to the PhotoCompletedCallback,
 * while an empty path after choosing or cropping calls onFailed instead. setPhotoCompletedCallback
 * must be called before any result arrives, because the callback is used without a null check.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.ConfirmPhotoActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.SimpleCropImage.ImageCropActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.G7Annotation.Navigator.NV;

public class ChoosePhotoDialogFragment extends ChoiceDialogFragment {

    /**
     * Kept across instance state so a camera result can still find its file if the activity is
     * recreated.
     */
    private File mCameraTempFile;
    private boolean mNeedCrop = false;
    private boolean mNeedConfirm = true;
    /**
     * The default crop aspect of 3:4 is sent to the crop activity as the "hp3" and "hp4" extras.
     */
    private int mScropX = 3;
    private int mScropY = 4;
    private PhotoCompletedCallback mPhotoCompletedBack;

    public ChoosePhotoDialogFragment() {
        super();
        this.setTitle("上传照片");
        // The button order fixes the indexes reported to the click listener: 0 for the camera and
        // 1 for the album.
        this.addButton(DrawableRes.myproblem_dialog_icon_camera, "拍照");
        this.addButton(DrawableRes.myproblem_dialog_icon_album, "从相册中选取");
        this.setOnButtonClickListener(new ChoosePhotoClickListener(this));
        // The dialog stays open while the external activities run, so this fragment is still there
        // to receive their results.
        this.setmDismissOnItemClick(false);
    }

    public static ChoosePhotoDialogFragment getNewInstance() {
        ChoosePhotoDialogFragment dialog = new ChoosePhotoDialogFragment();
        return dialog;
    }

    private void onChoosePhotoResult(int requestCode, Intent data) {
        String photoPath = null;

        // 选择相册
        if (requestCode == 85) {
            // The album result is read from the returned intent's URI, so data must not be null
            // here.
            photoPath = ImageUtils.imageUri2Path(getActivity(), data.getData());
        }

        // 拍摄照片
        if (requestCode == 80) {
            // A camera app may return a URI in the intent; if it does not, the photo is read from
            // the temp file passed in takePhoto.
            if (data != null && data.getData() != null) { // 返回的intent带有图片uri时使用该uri
                photoPath = ImageUtils.imageUri2Path(getActivity(), data.getData());
            } else {
                photoPath = mCameraTempFile.getPath();
            }
        }

        if (TextUtils.isEmpty(photoPath)) {
            this.mPhotoCompletedBack.onFailed();
        } else if (mNeedCrop) {
            // Starts cropping with request code 86; its result comes back to onCropPhotoResult as
            // the "image-path" extra.
            NV.or(this,
                    86,
                    ImageCropActivity.class,
                    "hp1",
                    photoPath,
                    "hp2",
                    true,
                    "hp3",
                    mScropX,
                    "hp4",
                    mScropY,
                    "return-data",
                    true);
        } else {
            onCropPhotoResult(photoPath);
        }
    }

    private void onConfirmResult(String imagePath) {
        this.dismiss();
        this.mPhotoCompletedBack.onSuccess(null, imagePath);
    }

    private void onCropPhotoResult(String imagePath) {

        if (TextUtils.isEmpty(imagePath)) {
            this.mPhotoCompletedBack.onFailed();
            return;
        }
        if (mNeedConfirm) {
            // Confirmation uses request code 256; the confirmed path is read back under the same
            // "j4" key.
            NV.or(this,
                    256,
                    ConfirmPhotoActivity.class,
                    "j4",
                    imagePath);
        } else {
            onConfirmResult(imagePath);
        }

    }

    final void selectPhoto() {
        // 跳转到系统相册
        MarketUtils.choosePhoto(this, 85);
    }

    final void takePhoto() {
        try {
            // The temp file is created before the camera starts, and its Uri tells the camera
            // where to write. If either step throws, a toast is shown instead and no result ever
            // arrives.
            mCameraTempFile = FileUtils.getTempImageFile();
            MarketUtils.takePhoto(this,
                    80,
                    Uri.fromFile(mCameraTempFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), StringRes.take_photo_errer, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK are ignored, so cancelling at any stage calls neither
        // onFailed nor dismiss.
        if (resultCode == Activity.RESULT_OK) {
            // 选择照片或者拍新照片
            if (requestCode == 85 ||
                    requestCode == 80) {
                onChoosePhotoResult(requestCode, data);
            }
            // 裁剪照片
            if (requestCode == 86) {
                onCropPhotoResult(data.getStringExtra("image-path"));
            }
            // 确认照片
            if (requestCode == 256) {
                onConfirmResult(data.getStringExtra("j4"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {

            // Restores the camera temp file saved in onSaveInstanceState.
            mCameraTempFile = (File) savedInstanceState
                    .getSerializable("mCameraTempFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCameraTempFile", mCameraTempFile);
    }

    public void setNeedCrop(boolean mNeedCrop) {
        this.mNeedCrop = mNeedCrop;
    }

    /**
     * For example, setNeedCrop(true, 1, 1) asks for a square crop.
     */
    public void setNeedCrop(boolean needCrop, int scropX, int scropY) {
        setNeedCrop(needCrop);
        mScropX = scropX;
        mScropY = scropY;
    }

    /**
     * 选择照片结束时的回调
     *
     * @param photoCompletedCallback 回调模板
     */
    public void setPhotoCompletedCallback(PhotoCompletedCallback photoCompletedCallback) {
        this.mPhotoCompletedBack = photoCompletedCallback;
        // Gives the callback a reference back to this fragment.
        this.mPhotoCompletedBack.setFragment(this);
    }

}
