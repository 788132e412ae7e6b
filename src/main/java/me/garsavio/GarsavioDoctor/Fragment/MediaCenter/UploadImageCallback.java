package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.net.Uri;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.widget.image.UploadCallback;

/**
 * The chosen icon is uploaded: its address becomes the ranking's icon.
 */
final class UploadImageCallback implements UploadCallback {
    final LoseWeightRankingFragment fragment;

    UploadImageCallback(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Uri uri, String remoteUrl, int progress) {
        if (remoteUrl != null) {
            fragment.mIconUrl = remoteUrl;
            fragment.uploadIcon(remoteUrl);
        } else if (progress == -1) {
            fragment.showToast(StringRes.default_network_error);
        }
    }
}
