/*
 * Shows a short toast for a string resource id; it is posted with runOnUiThread and resolves the
 * text only when run.
 */
package me.garsavio.share;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastResRunnable implements Runnable {
    final Activity activity;
    final int resId;

    ShowToastResRunnable(Activity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.activity.getString(this.resId), Toast.LENGTH_SHORT).show();
    }
}
