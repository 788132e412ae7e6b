package me.garsavio.GarsavioDoctor.Dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import me.garsavio.cyutil.os.MarketUtils;

/**
 * The buttons of PhotoDialogFactory's dialog in order: 0 takes a photo into the given file, 1
 * picks one from the gallery.
 */
final class PhotoChoiceListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final Uri photoUri;

    PhotoChoiceListener(Activity activity, Uri photoUri) {
        this.activity = activity;
        this.photoUri = photoUri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            MarketUtils.takePhoto(activity, 80, photoUri);
        } else if (which == 1) {
            MarketUtils.choosePhoto(activity, 85);
        }
    }
}
