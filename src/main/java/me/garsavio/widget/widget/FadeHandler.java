/*
 * Drives the index scroller's fade: each message moves alpha toward 1 while showing or toward 0
 * while hiding, redraws the list and schedules the next step 10 ms later.
 */
package me.garsavio.widget.widget;

import android.os.Handler;
import android.os.Message;

final class FadeHandler extends Handler {
	final IndexScroller owner;

	FadeHandler(IndexScroller indexScroller) {
		this.owner = indexScroller;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (this.owner.mState) {
			case 1: // showing
				// Closes 20% of the gap to 1 on each tick (0, 0.2, 0.36, 0.488 and so on) and
				// snaps to 1 after passing 0.9.
				this.owner.mAlphaRate += (1 - this.owner.mAlphaRate) * 0.2;
				if (this.owner.mAlphaRate > 0.9) {
					this.owner.mAlphaRate = 1;
					this.owner.setState(2);
				}
				this.owner.mListView.invalidate();
				// After the switch to shown, this pending step reaches the shown case, which
				// starts hiding after a 3000 ms wait.
				this.owner.fade(10);
				break;
			case 2: // shown
				this.owner.setState(3);
				break;
			case 3: // hiding
				// Alpha shrinks by 20% on each tick and snaps to 0 below 0.1.
				this.owner.mAlphaRate -= this.owner.mAlphaRate * 0.2;
				if (this.owner.mAlphaRate < 0.1) {
					this.owner.mAlphaRate = 0;
					this.owner.setState(0);
				}
				this.owner.mListView.invalidate();
				this.owner.fade(10);
				break;
		}
	}
}
