/*
 * Shows a choice dialog with camera and gallery buttons and drives the chain of screens that ends
 * in an ImagePickCallback. onActivityResult routes each request code. Camera and gallery results
 * go to onChooseImageReturn, which sends zero or several Uris straight on. A single Uri may first
 * go to cropping, then onCropImageReturn may start a confirmation screen, and the final Uri
 * reaches onCallback. onCallback dismisses the dialog and calls onFailed, onPickMultiImageSuccess
 * or onSuccess. The camera temp file is kept in the saved state so a recreated dialog can still
 * find the photo.
 */
package me.garsavio.widget.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class PickImageDialog extends ChoiceDialogFragment {

    /**
     * onActivityResult tells the results of the four launched screens apart by these codes, so
     * each must stay distinct.
     */
    private static final int REQ_CROP_IMAGE = 13;

    private static final int REQ_CONFIRM_IMAGE = 14;

    private static final int REQ_TAKE_PHOTO = 11;

    private static final int REQ_SELECT_FROM_GALLERY = 12;

    protected static final String TAKE_PHOTO = "拍照";

    protected static final String SELECT_FROM_GALLERY = "选择照片";

    protected static final String TITLE = "选择图片";

    private static final String SELECT_FROM_GALLERY_ERR = "选择照片失败";

    private static final String TAKE_PHOTO_ERR = "拍照失败";

    private ImagePickCallback mCallback;

    /**
     * The file the camera is asked to write to; it becomes the result when the camera intent
     * returns no data Uri.
     */
    private File mCameraTempFile;

    private boolean mNeedCrop = false;

    private boolean mNeedConfirm = true;

    private boolean mAllowMultiple = false;

    /**
     * Crop aspect ratio, 3 by 4 by default, sent to the crop screen as aspectX and aspectY.
     */
    private int mScropX = 3;

    private int mScropY = 4;

    /**
     * Passed to the gallery params, but single-select mode still limits picks to one.
     */
    private int mMaxPickSize = 9;

    /**
     * Builds the picked Uris from a result. A gallery result parses each path in the string list
     * extra j4. A camera result uses the intent's data Uri, or else the temp file as a file Uri. A
     * gallery result with no intent, or any other request code, gives an empty array.
     */
    private Uri[] getSelectedImageUris(int requestCode, Intent data) {
        List<Uri> uris = new ArrayList<Uri>();
        if (requestCode == REQ_SELECT_FROM_GALLERY) {
            if (data == null) {
                return new Uri[0];
            }
            ArrayList<String> imagestrs = data.getStringArrayListExtra("j4");
            for (String path : imagestrs) {
                uris.add(Uri.parse(path));
            }
        } else if (requestCode == REQ_TAKE_PHOTO) {
            if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else {
                uris.add(Uri.parse("file://" + mCameraTempFile.getPath()));
            }
        }

        return uris.toArray(new Uri[uris.size()]);
    }

    private void onCallback(Uri... uris) {
        // dismissAllowingStateLoss avoids an exception if the fragment's state has already been
        // saved.
        if (isAdded()) {
            this.dismissAllowingStateLoss();
        }
        if (mCallback != null) {
            // A null or empty array counts as failure, so onFailed is called.
            if (uris == null || uris.length == 0) {
                mCallback.onFailed(getActivity().getApplicationContext());
            } else {
                // In single mode only the first Uri is delivered.
                if (mAllowMultiple) {
                    mCallback.onPickMultiImageSuccess(Arrays.asList(uris));
                } else {
                    mCallback.onSuccess(uris[0]);
                }

            }
        }
    }

    private void onChooseImageReturn(int requestCode, Intent data) {
        Uri[] uris = getSelectedImageUris(requestCode, data);
        // Zero or several Uris skip cropping and confirmation and go straight to onCallback; only
        // a single Uri can be cropped or confirmed.
        if (uris.length == 0) {
            onCallback(uris);
        } else if (uris.length > 1) {
            onCallback(uris);
        } else {
            Uri uri = uris[0];
            if (mNeedCrop) {
                // The crop screen gets the file path, the aspect ratio and the scale and
                // return-data flags, and its result comes back as REQ_CROP_IMAGE.
                NV.or(this,
                    REQ_CROP_IMAGE,
                    ImageCropActivity.class,
                    "image-path",
                    uri.getPath(),
                    "scale",
                    true,
                    "aspectX",
                    mScropX,
                    "aspectY",
                    mScropY,
                    "return-data",
                    true);
            } else {
                onCropImageReturn(uri);
            }
        }
    }

    private void onCropImageReturn(Uri uri) {
        // A Uri with an empty string goes straight to the callback without confirmation.
        if (TextUtils.isEmpty(uri.toString())) {
            onCallback(uri);
        } else if (mNeedConfirm) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ConfirmPhotoActivity.class);
            intent.setData(uri);
            // Started from the fragment, so the result returns to this fragment's onActivityResult
            // as REQ_CONFIRM_IMAGE.
            this.startActivityForResult(intent, REQ_CONFIRM_IMAGE);
        } else {
            onCallback(uri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so no callback runs for them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_SELECT_FROM_GALLERY || requestCode == REQ_TAKE_PHOTO) {
                onChooseImageReturn(requestCode, data);
            } else if (requestCode == REQ_CROP_IMAGE) {
                String imagePath = data.getStringExtra("image-path");
                // The crop screen returns a plain path in the image-path extra, which is turned
                // into a file-scheme Uri.
                Uri uri = new Uri.Builder().scheme("file").path(imagePath).build();
                onCropImageReturn(uri);
            } else if (requestCode == REQ_CONFIRM_IMAGE) {
                onCallback(data.getData());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the temp file saved in onSaveInstanceState so a recreated dialog can still
            // resolve a camera result that has no data.
            mCameraTempFile = (File) savedInstanceState.getSerializable("mCameraTempFile");
        }
        setTitle(TITLE);
        // The order of these buttons sets the index PickTypeClickListener receives: 0 for the
        // camera and 1 for the gallery.
        addButton(TAKE_PHOTO);
        addButton(SELECT_FROM_GALLERY);
        // Keeps the dialog open after a button press; onCallback dismisses it once a result
        // arrives.
        this.setDismissOnItemClick(false);
        this.setOnButtonClickListener(new PickTypeClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCameraTempFile", mCameraTempFile);
    }


    public void pickImageFromGallery(Fragment fragment) {
        PhotoSelectParams params = new PhotoSelectParams();
        // Single-select mode makes the gallery cap picks at one through getMaxPickSize, whatever
        // mMaxPickSize holds.
        if (mAllowMultiple) {
            params.setSelectMode(SelectMode.MODE_MULTIP_SELECT);
        } else {
            params.setSelectMode(SelectMode.MODE_SINGLE_SELECT);
        }
        params.setMaxPickSize(mMaxPickSize);
        // The params go under the key z13, and the result comes back as REQ_SELECT_FROM_GALLERY.
        NV.or(fragment, REQ_SELECT_FROM_GALLERY, ImageGalleryActivity.class, "z13", params);
    }

    public PickImageDialog setAllowMultiple(boolean allowMultiple) {
        this.mAllowMultiple = allowMultiple;
        return this;
    }

    public void setCallback(ImagePickCallback callback) {
        this.mCallback = callback;
    }

    public PickImageDialog setMaxPickSize(int maxPickSize) {
        this.mMaxPickSize = maxPickSize;
        return this;
    }

    public void setNeedConfirm(boolean mNeedConfirm) {
        this.mNeedConfirm = mNeedConfirm;
    }

    public PickImageDialog setNeedCrop(boolean mNeedCrop) {
        this.mNeedCrop = mNeedCrop;
        return this;
    }

    public PickImageDialog setNeedCrop(boolean isNeed, int mScropX, int mScropY) {
        setNeedCrop(isNeed);
        this.mScropX = mScropX;
        this.mScropY = mScropY;
        return this;
    }

    public void takePhoto(Fragment fragment, Context context) {
        try {
            // The temp file is created before launching so its path is ready if the camera returns
            // no data. Any exception shows a long toast instead.
            mCameraTempFile = FileUtils.getTempImageFile();
            MarketUtils.takePhoto(fragment, REQ_TAKE_PHOTO, Uri.fromFile(mCameraTempFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, TAKE_PHOTO_ERR, Toast.LENGTH_LONG).show();
        }
    }
}
