package me.garsavio.cyauth.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.text.TextUtils;

import me.garsavio.auth.CYAuth;
import me.garsavio.model.dailyrequest.DailyRequestData;
import me.garsavio.model.dailyrequest.DailyRequestManager;

/**
 * Quick registration by SMS: the user's phone sends the registration text to the server's SMS
 * number, and the registration token in that text then fetches the new account.
 */
public final class RegisterHelper {
    private RegisterHelper() {
    }

    /**
     * The token is the last word of the text (after the last space or '#').
     */
    public static String getRegToken(String smsContent) {
        String content = smsContent.trim();
        int start = Math.max(content.lastIndexOf(' '), content.lastIndexOf('#')) + 1;
        return content.substring(start);
    }

    /**
     * The server's SMS number from the daily request data; null before that data has come.
     */
    public static String getSMSRegisterReceiverNumber(Context context) {
        DailyRequestData data = DailyRequestManager.getInstance().getLocalData();
        return data == null ? null : data.getSMSRegisterNumber();
    }

    /**
     * Sends the text to the server's SMS number; the result comes as the broadcast
     * CYAuth.ACTION_SMS_SENT.
     */
    public static void sendFastRegSMS(Context context, String smsContent) {
        Intent sent = new Intent(CYAuth.ACTION_SMS_SENT);
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, CYAuth.REQCODE_SMS_SENT, sent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String number = getSMSRegisterReceiverNumber(context);
        if (TextUtils.isEmpty(number)) {
            try {
                sentIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
            return;
        }
        SmsManager.getDefault().sendTextMessage(number, null, smsContent, sentIntent, null);
    }
}
