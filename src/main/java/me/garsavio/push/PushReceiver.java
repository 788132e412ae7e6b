/*
 * Receives push broadcasts and forwards them to a listener class registered beforehand through
 * setPushListenerClass. For each broadcast it reads an action code from the extras. One code
 * carries payload bytes that become a string for onHandlePushMessage; another carries a client id
 * for onSetClientId. A fresh listener is created per delivery, and every error is printed and
 * swallowed.
 */
package me.garsavio.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.PushManager;

public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = PushReceiver.class.getSimpleName();

    /**
     * Static and shared by all receiver instances, and every broadcast is ignored until it is set.
     * newInstance needs an accessible no-argument constructor and builds a new object each time,
     * so listeners cannot keep state in instance fields.
     */
    private static Class<? extends PushListener> pushListenerClass = null;

    public static void setPushListenerClass(Class<? extends PushListener> pushListenerClass) {
        PushReceiver.pushListenerClass = pushListenerClass;
    }

    public static final String CLIENT_ID = "clientid";

    public static final String PAYLOAD = "payload";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (pushListenerClass != null) {
                Bundle bundle = intent.getExtras();
                // getInt returns 0 when the action key is absent, which falls to default. A
                // broadcast with no extras throws inside the try and is only printed.
                switch (bundle.getInt("action")) {
                    case 10001:
                        // 获取透传数据
                        byte[] payload = bundle.getByteArray(PAYLOAD);

                        if (payload != null) {
                            // new String(byte[]) decodes with the platform default charset, which
                            // is UTF-8 on Android.
                            String data = new String(payload);
                            try {
                                pushListenerClass.newInstance().onHandlePushMessage(context, data);
                            } catch (InstantiationException ex) {
                                ex.printStackTrace();
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    case 10002:
                        // 获取ClientID(CID)
                        String cid = bundle.getString(CLIENT_ID);
                        String msg = "ClientId: " + PushManager.getInstance().getClientid(context);
                        if (cid != null) {
                            try {
                                pushListenerClass.newInstance().onSetClientId(context, cid);
                            } catch (InstantiationException ex) {
                                ex.printStackTrace();
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
