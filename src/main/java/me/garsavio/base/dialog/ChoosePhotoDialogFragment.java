/*
 * Dialog that offers camera or gallery and then passes the chosen image through optional crop and
 * confirm screens before giving its Uri to a PhotoResultCallback. takePhoto and selectPhoto start
 * the pick with request codes 80 and 85. onActivityResult sends those to onChoosePhotoResult,
 * which launches ImageCropActivity (86) or goes straight to onCropPhotoResult. That in turn
 * launches ConfirmPhotoActivity (256) or goes straight to onConfirmResult. The camera temp file is
 * the state shared across these steps, and it is saved with the instance state so it survives
 * recreation.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class ChoosePhotoDialogFragment extends ChoiceDialogFragment {

    private static final String TAG = ChoosePhotoDialogFragment.class.getSimpleName();

    /**
     * Where the camera is told to write; it is read back when the camera result carries no data
     * Uri.
     */
    private File mCameraTempFile;
    private boolean mNeedCrop = false;
    /**
     * Crop ratio sent to ImageCropActivity as hp3 and hp4; the three-argument setNeedCrop replaces
     * the 3:4 default.
     */
    private int mScropX = 3, mScropY = 4;
    /**
     * Sent as outputX and outputY; these stay 0 unless the three-argument setNeedCrop sets them.
     */
    private int mAspectX = 0, mAspectY = 0;

    /**
     * When true, the photo goes through ConfirmPhotoActivity before the callback runs.
     */
    private boolean mNeedConfirm = true;

    /**
     * Gets the final Uri in onConfirmResult; when it is null, a valid photo is dropped without
     * notice.
     */
    private PhotoResultCallback mPhotoCompletedBack;

    private String title;

    public static ChoosePhotoDialogFragment getNewInstance() {
        return getNewInstance(null);
    }

    public static ChoosePhotoDialogFragment getNewInstance(String title) {
        ChoosePhotoDialogFragment dialog = new ChoosePhotoDialogFragment();
        dialog.title = title;
        // title is set first because initDialog reads it; a null title falls back to the default
        // upload-photo title.
        dialog.initDialog();

        return dialog;
    }

    public void initDialog() {
        if (title != null)
            setTitle(title);
        else
            setTitle("上传照片");

        addButton("拍照");
        addButton("从相册中选取");

        // Button clicks go to ChoosePhotoButtonClickListener, which is given this fragment.
        setOnButtonClickListener(new ChoosePhotoButtonClickListener(this));

        // 点击按钮后不自动关闭对话框
        setDismissOnItemClick(false);
    }

    /**
     * A new temp file is made for each capture. Any exception from making it or starting the
     * camera is logged and shown as a long toast.
     */
    final void takePhoto() {
        try {
            mCameraTempFile = FileUtils.getTempImageFile();

            MarketUtils.takePhoto(this, 80, Uri.fromFile(mCameraTempFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.take_photo_errer, Toast.LENGTH_LONG).show();
        }
    }

    final void selectPhoto() {
        MarketUtils.choosePhoto(this, 85);
    }

    /**
     * For 85 the Uri comes from the returned data. For 80 it comes from the returned data when the
     * camera supplied one, else from mCameraTempFile. Any other code returns at once.
     */
    private void onChoosePhotoResult(int requestCode, Intent data) {

        Uri result = null;
        if (requestCode == 85) {
            result = data.getData();

        } else if (requestCode == 80) {
            if (data != null && data.getData() != null) {
                result = data.getData();

            } else {
                result = Uri.fromFile(mCameraTempFile);
            }

        } else {
            return;
        }

        // With cropping on, the Uri is sent as a string and the cropped result comes back as
        // request 86; otherwise cropping is skipped.
        if (mNeedCrop) {
            new IntentEx(getActivity(), ImageCropActivity.class).putKeyValueExtras(
                    "hp1", result.toString(),
                    "hp2", true,
                    "hp3", mScropX,
                    "hp4", mScropY,
                    "outputX", mAspectX,
                    "outputY", mAspectY,
                    "return-data", true
            ).startActivityForResult(this, 86);

        } else {
            onCropPhotoResult(result);
        }
    }


    /**
     * 裁剪图片返回
     *
     */
    private void onCropPhotoResult(Uri result) {
        // ConfirmPhotoActivity gets the Uri under j4, and onActivityResult reads its answer back
        // under the same key as request 256.
        if (mNeedConfirm)
            new IntentEx(getActivity(), ConfirmPhotoActivity.class).putKeyValueExtras("j4", result.toString()).
                    startActivityForResult(this, 256);
        else {
            onConfirmResult(result);
        }
    }

    /**
     * 确定图片返回
     *
     */
    private void onConfirmResult(Uri result) {
        // Dismissing first closes the dialog on both success and error; allowing state loss lets
        // this run from onActivityResult after the state has been saved.
        dismissAllowingStateLoss();

        // A null or empty Uri gives an error toast and no callback.
        if (result == null || TextUtils.isEmpty(result.toString())) {
            Toast.makeText(getActivity(), "出错了，照片无效",
                    Toast.LENGTH_SHORT).show();

        } else {
            if (mPhotoCompletedBack != null)
                mPhotoCompletedBack.onSuccess(result, getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped here without dismissing the dialog.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 80:
            case 85:
                onChoosePhotoResult(requestCode, data);
                break;

            case 86:
                // Crop photo
                onConfirmResult(Uri.parse(data.getStringExtra("image-path")));
                break;

            case 256:
                // Confirm photo
                onConfirmResult(Uri.parse(data.getStringExtra("j4")));
                break;
            default:
                break;
        }
    }

    /**
     * Restoring the file lets a camera result that reaches a recreated instance fall back to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mCameraTempFile = (File) savedInstanceState.getSerializable("mCameraTempFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCameraTempFile", mCameraTempFile);
    }

    /**
     * 是否需要裁剪照片
     *
     */
    public void setNeedCrop(boolean needCrop) {
        mNeedCrop = needCrop;
    }

    /**
     * Output size is twice each factor: 3 and 4 give ratio 3:4 and outputX 6, outputY 8.
     */
    public void setNeedCrop(boolean needCrop, int wFactor, int hFactor) {
        setNeedCrop(needCrop);
        mScropX = wFactor;
        mScropY = hFactor;
        mAspectX = wFactor * 2;
        mAspectY = hFactor * 2;
    }

    /**
     * A result callback that only wants the picked photo's Uri (isVisible is always true here).
     */
    public abstract static class onPhotoPickSuccess extends PhotoResultCallback {
        public abstract void onPhotoPickSuccess(boolean isVisible, Uri uri);

        @Override
        protected void onSuccess(Uri filePath, Context context) {
            onPhotoPickSuccess(true, filePath);
        }
    }

    /**
     * 图片获取完毕的回调
     *
     */
    public void setPhotoCompletedCallback(PhotoResultCallback callback) {
        // The callback gets this fragment so its onFailed can dismiss it; the callback must not be
        // null.
        mPhotoCompletedBack = callback;
        mPhotoCompletedBack.setFragment(this);
    }

}
