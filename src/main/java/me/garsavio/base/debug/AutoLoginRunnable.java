package me.garsavio.base.debug;

import android.content.Context;

import me.garsavio.auth.CYAuth;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.account.User;

/**
 * Started on its own thread from DebugDialogFragment's item click.
 */
final class AutoLoginRunnable implements Runnable {
    final DebugDialogFragment fragment;

    AutoLoginRunnable(DebugDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        Context appContext = this.fragment.getActivity().getApplicationContext();
        final User u = User.getUser(appContext);
        // Logs in again with the stored user, this device's id and that user's own account type.
        CYAuth.autoLogin(appContext, u, DeviceInfo.getInstance(appContext.getApplicationContext()).getDeviceId(), u.getAccountType(), true);
    }
}
