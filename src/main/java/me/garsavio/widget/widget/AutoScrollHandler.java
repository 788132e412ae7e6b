/*
 * Performs one auto-scroll step for each message whose what is 0, then posts the next step; other
 * message codes are ignored.
 */
package me.garsavio.widget.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class AutoScrollHandler extends Handler {
	
	/**
	 * Held weakly so pending messages do not keep the pager alive; once it is collected, the cycle
	 * stops.
	 */
	private final WeakReference<CYAutoScrollViewPager> pagerRef;
	
	public AutoScrollHandler(CYAutoScrollViewPager pager) {
		pagerRef = new WeakReference<CYAutoScrollViewPager>(pager);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			CYAutoScrollViewPager pager = pagerRef.get();
			if (pager != null) {
				// The auto-scroll factor applies only around this one scroll, and
				// swipeScrollFactor is put back right after.
				pager.scroller.setDurationFactor(pager.autoScrollFactor);
				pager.scrollOnce();
				pager.scroller.setDurationFactor(pager.swipeScrollFactor);
				// The next step waits for the interval plus the scroller's duration, e.g. 3000 +
				// 500 = 3500 ms.
				pager.sendScrollMessage(pager.interval + pager.scroller.getDuration());
			}
			break;
		default:
			break;
		}
	}
}
