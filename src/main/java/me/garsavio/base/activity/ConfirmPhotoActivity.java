/*
 * Shows a photo for the user to confirm, and returns RESULT_OK with the launching intent once the
 * user confirms. The image URI comes from the "j4" extra, or from the intent's data URI if that
 * extra is empty. A missing or empty URI shows an error toast and closes the screen. Otherwise the
 * photo is decoded as a bounded thumbnail and made zoomable.
 */
package me.garsavio.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import uk.co.senab.photoview.PhotoViewAttacher;

@ContentView(id = R.layout.activity_confirm_photo)
public class ConfirmPhotoActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.photo)
    protected ImageView mPhoto;

    @IntentArgs(key = "j4")
    protected String mImageUriString;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        getCYSupportActionBar().showBackBtn(true);
        setTitle("确认照片");

        // An empty or null extra string falls back to getIntent().getData(), which may itself be
        // null; the next check covers both cases.
        final Uri uri = (TextUtils.isEmpty(mImageUriString)) ? getIntent().getData() : Uri.parse(mImageUriString);

        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            this.showToast("出错了，照片无效");
            finish();
        } else {
            // Requests a thumbnail bounded by 800 and 1280 instead of the full-size bitmap.
            Bitmap b = ImageUtils.getThumb(this, uri, 800, 1280);
            mPhoto.setImageBitmap(b);
            // The attacher is created after the bitmap is set, so pinch-zoom acts on the loaded
            // image. CENTER_INSIDE keeps the whole photo in view at the start.
            mPhotoViewAttacher = new PhotoViewAttacher(mPhoto);
            mPhotoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @ClickResponder(idStr = "confirm")
    protected void onConfirmBtnClicked(View v) {
        // The original intent, with its extras and data, is handed back, so the caller can see
        // which photo was confirmed.
        Intent i = getIntent();
        setResult(Activity.RESULT_OK, i);
        finish();
    }

}
