/*
 * Handler for the refreshable list that resets its header height on message code 1 and ignores all
 * other codes.
 */
package me.garsavio.widget.widget;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
	final RefreshableListView owner;

	RefreshHandler(RefreshableListView listView) {
		this.owner = listView;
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
