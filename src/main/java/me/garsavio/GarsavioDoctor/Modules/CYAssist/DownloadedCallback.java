package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import com.squareup.picasso.Callback;

/**
 * Tells the assistant's picture that its image arrived, then the caller's own callback.
 */
final class DownloadedCallback implements Callback {

    final AssistImageView view;
    final Callback callback;

    DownloadedCallback(AssistImageView view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        view.imageDownloaded();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onError();
        }
    }
}
