/*
 * Forwards one share result broadcast to a listener and treats any action other than the success
 * action as a failure carrying the error extra.
 */
package me.garsavio.weixinhelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class WeixinShareReceiver extends BroadcastReceiver{

		  final WeixinShareListener shareListener;

		  WeixinShareReceiver(WeixinShareListener listener){
			  this.shareListener = listener;
		  }

			@Override
			public void onReceive(Context context, Intent intent) {
				if (WeixinHelper.SHARE_SUCCEED_FILTER.equals(intent.getAction())) {
					shareListener.onWeixinShareReturn();
				} else {
					String errorMsg = intent.getStringExtra(WeixinHelper.KEY_ERROR_MSG);
					shareListener.onWeixinShareFailed(errorMsg);
				}

				// Unregistering after the first broadcast makes each receiver serve a single
				// share.
				LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
				WeixinHelper.sWeixinLoginReceiver = null;
			}
		}
