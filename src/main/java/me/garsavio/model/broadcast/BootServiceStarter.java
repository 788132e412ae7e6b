/*
 * Runnable that keeps the given context and, when run, passes it to SV.startService three times,
 * with news_pull, replies_pull and replies_push in that order.
 */
package me.garsavio.model.broadcast;

import android.content.Context;

import me.garsavio.G7Annotation.Service.SV;

final class BootServiceStarter implements Runnable {

	final Context mContext;

	BootServiceStarter(Context context) {
		mContext = context;
	}

	@Override
	public final void run() {
		SV.startService(mContext, "news_pull");
		SV.startService(mContext, "replies_pull");
		SV.startService(mContext, "replies_push");
	}

}
