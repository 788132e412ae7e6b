/*
 * Handler for the pull-to-refresh view that resets its header height on message code 1 and ignores
 * every other code.
 */
package me.garsavio.widget.widget;

import android.os.Handler;
import android.os.Message;

final class HeaderHandler extends Handler {
	final PullToRefreshView owner;

	HeaderHandler(PullToRefreshView view) {
		this.owner = view;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				this.owner.resetHeaderHeight();
				break;
		}
	}
}
