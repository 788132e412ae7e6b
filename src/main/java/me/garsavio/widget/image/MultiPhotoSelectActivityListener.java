/*
 * Connects adapter events to a MultiPhotoSelectActivity. A camera click stores a temp file on the
 * activity and launches the camera with request code 1001, a check change refreshes the activity's
 * bottom area, and going over the limit shows a toast with the max pick size.
 */
package me.garsavio.widget.image;

import java.io.IOException;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.MarketUtils;

final class MultiPhotoSelectActivityListener implements PhotoSelectListener {
    final MultiPhotoSelectActivity activity;

    MultiPhotoSelectActivityListener(MultiPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickCamera() {
        try {
            activity.mCameraTempFile = FileUtils.getTempImageFile();
            MarketUtils.takePhoto(activity, 1001, android.net.Uri.fromFile(activity.mCameraTempFile));
        } catch (IOException e) {
            e.printStackTrace();
            activity.showToast(R.string.take_photo_errer);
        }
    }

    @Override
    public final void onPhotoCheckedChanged() {
        activity.refreshBottom();
    }

    @Override
    public final void onTooMuchPhotoSelected() {
        activity.showToast(activity.getString(R.string.photo_select_over_maxselect_alert,
                activity.mPhotoSelectParams.getMaxPickSize()));
    }
}
