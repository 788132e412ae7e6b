/*
 * One-shot receiver registered by CYAuth.fastRegister. On the first ACTION_SMS_SENT broadcast, it
 * unregisters itself and reports true when the result code is RESULT_OK, false otherwise.
 */
package me.garsavio.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;

final class SmsSentReceiver extends BroadcastReceiver {
    final Context context;
    final AuthTaskCallback callback;

    SmsSentReceiver(Context context, AuthTaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(CYAuth.ACTION_SMS_SENT)) {
            int result = getResultCode();
            // The result code is read before unregistering, and the stored context is used because
            // that is the context the receiver was registered on.
            this.context.unregisterReceiver(this);
            if (result == Activity.RESULT_OK) {
                callback.onAuthTaskReturn(new HttpResponse2(true));
            } else {
                callback.onAuthTaskReturn(new HttpResponse2(false));
            }
        }
    }
}
