/*
 * Stops or starts the pager's auto-scroll when a broadcast's action matches the pager's
 * STOP_ACTION or START_ACTION.
 */
package me.garsavio.widget.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class AutoScrollReceiver extends BroadcastReceiver {

	final CYAutoScrollViewPager pager;

	AutoScrollReceiver(CYAutoScrollViewPager o) {
		pager = o;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Both actions must be non-empty; if either is null or empty, every broadcast is ignored.
		if (TextUtils.isEmpty(pager.START_ACTION)
				|| TextUtils.isEmpty(pager.STOP_ACTION)) {
			return;
		}

		// Stop is checked first, so if both actions are the same string, the intent stops
		// scrolling.
		if (pager.STOP_ACTION.equals(intent.getAction())) {
			pager.stopAutoScroll();
		} else if (pager.START_ACTION.equals(intent.getAction())) {
			pager.startAutoScroll();
		}
	}
}
