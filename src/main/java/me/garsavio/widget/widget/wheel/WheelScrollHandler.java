/*
 * Drives scroller animation: each message advances the wheel by the movement since the last step
 * and re-sends itself until the scroller finishes.
 */
package me.garsavio.widget.widget.wheel;

import android.os.Handler;
import android.os.Message;

final class WheelScrollHandler extends Handler {
	final WheelView wheelView;

	WheelScrollHandler(WheelView wheelview) {
		super();
		wheelView = wheelview;
	}

	@Override
	public final void handleMessage(Message message) {
		wheelView.scroller.computeScrollOffset();
		int currY = wheelView.scroller.getCurrY();
		// Delta is positive when the scroller's Y decreases; e.g. 115 to 100 scrolls by 15.
		int delta = wheelView.lastScrollY - currY;
		wheelView.lastScrollY = currY;
		if (delta != 0) {
			wheelView.doScroll(delta);
		}
		if (Math.abs(currY - wheelView.scroller.getFinalY()) <= 0) {
			wheelView.scroller.getFinalY();
			wheelView.scroller.forceFinished(true);
		}
		if (!wheelView.scroller.isFinished()) {
			wheelView.animationHandler.sendEmptyMessage(message.what);
		} else if (message.what == 0) {
			wheelView.justify();
		} else {
			wheelView.finishScrolling();
		}
	}
}
