/*
 * Any broadcast routed to this receiver starts the push service, with running and eligibility
 * checks left to startServiceInstance.
 */
package me.garsavio.yuerapp.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.cyutil.os.LogUtils;

public class PushBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtils.debug("statically received broadcast");
		PushNotificationService.startServiceInstance(context);
	}
}
