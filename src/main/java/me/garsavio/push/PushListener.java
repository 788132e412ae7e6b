/*
 * Callback contract that PushReceiver instantiates per broadcast to hand over payload text or a
 * client id.
 */
package me.garsavio.push;

import android.content.Context;

public interface PushListener {

    public void onHandlePushMessage(Context context, String data);

    public void onSetClientId(Context context, String cid);
}
