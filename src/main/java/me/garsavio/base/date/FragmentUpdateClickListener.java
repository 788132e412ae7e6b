/*
 * Handles a click on the upgrade prompt for a G7Fragment host: index 0 starts an APK download, and
 * any other index records a postponement.
 */
package me.garsavio.base.date;

import android.content.DialogInterface;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.model.utils.ApkDownloader;

final class FragmentUpdateClickListener implements DialogInterface.OnClickListener {
    final G7Fragment fragment;

    FragmentUpdateClickListener(G7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0: "马上升级"
        if (which == 0) {
            // Both branches take their context from the fragment's getAppContext.
            ApkDownloader apkDowlader = new ApkDownloader(fragment.getAppContext());
            apkDowlader.download();
        } else {
            AppPreferences.getInstance(fragment.getAppContext()).updateLater();
        }
    }
}
