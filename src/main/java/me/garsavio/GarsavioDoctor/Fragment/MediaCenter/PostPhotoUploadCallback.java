package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.net.Uri;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.widget.image.UploadCallback;

/**
 * The new photo is uploaded: its address becomes the ranking's photo, beside the icon.
 */
final class PostPhotoUploadCallback implements UploadCallback {
    final LoseWeightRankingFragment fragment;

    PostPhotoUploadCallback(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Uri uri, String remoteUrl, int progress) {
        if (remoteUrl != null) {
            fragment.modPostPhoto(remoteUrl);
        } else if (progress == -1) {
            fragment.showToast(StringRes.default_network_error);
        }
    }
}
