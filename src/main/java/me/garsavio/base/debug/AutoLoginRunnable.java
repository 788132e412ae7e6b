package me.garsavio.base.debug;

import android.content.Context;

import me.garsavio.auth.CYAuth;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.account.User;

/**
 * Started on its own thread from DebugDialogFragment's item click.
 */
final class AutoLoginRunnable implements Runnable {
    final Context appContext;

    AutoLoginRunnable(DebugDialogFragment fragment) {
        // Taken on the main thread, while the fragment that is dismissed next is still attached.
        this.appContext = fragment.getActivity().getApplicationContext();
    }

    public final void run() {
        final User u = User.getUser(appContext);
        // Logs in again with the stored user, this device's id and that user's own account type.
        CYAuth.autoLogin(appContext, u, DeviceInfo.getInstance(appContext.getApplicationContext()).getDeviceId(), u.getAccountType(), true);
    }
}
