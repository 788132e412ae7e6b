/*
 * Runs on the UI thread to tell the user the phone call cannot start. It shows the server's errMsg
 * when that is non-empty, and otherwise a fixed message saying the doctor is offline and a call
 * time can be agreed by text chat.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.text.TextUtils;
import android.widget.Toast;

import me.garsavio.model.consult.PhoneConsultStatus;

final class OfflineToastRunnable implements Runnable {
    final PhoneConsultStatus result;
    final GotoPhoneCallback phoneCallback;

    OfflineToastRunnable(GotoPhoneCallback gotoPhoneCallback, PhoneConsultStatus phoneConsultStatus) {
        this.phoneCallback = gotoPhoneCallback;
        this.result = phoneConsultStatus;
    }

    @Override
    public final void run() {
        Toast.makeText(phoneCallback.context, TextUtils.isEmpty(result.errMsg) ? "医生不在线，可与医生文字沟通合适的通话时间" : result.errMsg, Toast.LENGTH_SHORT).show();
    }
}
