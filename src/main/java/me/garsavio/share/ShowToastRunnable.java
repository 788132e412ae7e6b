/*
 * Shows a short toast of ready-made text; the listeners post it with runOnUiThread so the toast is
 * made on the UI thread.
 */
package me.garsavio.share;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    final Activity activity;
    final String text;

    ShowToastRunnable(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.text, Toast.LENGTH_SHORT).show();
    }
}
