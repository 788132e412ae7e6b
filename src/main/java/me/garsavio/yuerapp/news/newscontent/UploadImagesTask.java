/*
 * Uploads the chosen images off the main thread through the activity's uploadImages. Back on the
 * main thread, it either reports an upload failure or continues to commitPostInfo with the
 * uploaded items.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;

import me.garsavio.yuerapp.news.composer.ImageUploadItem;

public final class UploadImagesTask extends AsyncTask<ArrayList<Uri>, Void, ArrayList<ImageUploadItem>> {

    final BasePostEditActivity activity;

    public UploadImagesTask(final BasePostEditActivity act) {
        this.activity = act;
    }

    @Override
    protected final ArrayList<ImageUploadItem> doInBackground(ArrayList<Uri>... params) {
        // 上传图片
        ArrayList<Uri> selectedUris = params[0];
        // A null or empty list skips uploading and returns null, which onPostExecute treats as an
        // upload failure, just as it does a null from uploadImages.
        boolean success = selectedUris != null && selectedUris.size() > 0;
        return success ? this.activity.uploadImages(selectedUris) : null;
    }

    @Override
    protected final void onPostExecute(ArrayList<ImageUploadItem> resultItem) {
        super.onPostExecute(resultItem);

        if (resultItem == null) {
            this.activity.onCommitFailed("上传图片失败");
        } else {
            this.activity.commitPostInfo(resultItem);
        }
    }
}
