package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import java.util.Collection;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.UploadListener;
import me.garsavio.model.network.UploadTask;

/**
 * The uploaded photo's address is saved as the user's photo; a failed upload shows a toast.
 */
final class PhotoUploadCallback implements UploadListener {
    final MyTaskActivity activity;

    PhotoUploadCallback(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadReturn(Collection<UploadTask> tasks, Exception exception) {
        activity.dismissProgressDialog();
        if (exception == null && !tasks.isEmpty()) {
            activity.modifyPhoto(tasks.iterator().next().uploadedUrl);
        } else {
            activity.showToast(StringRes.default_network_error);
        }
    }
}
