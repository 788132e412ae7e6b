package me.garsavio.widget.widget;

import android.view.View;

/**
 * Click handler that forwards any click to the refreshable list's load-more routine, whichever
 * view was clicked.
 */
final class LoadMoreClickListener implements View.OnClickListener {
	final RefreshableListView owner;

	LoadMoreClickListener(RefreshableListView listView) {
		this.owner = listView;
	}

	public final void onClick(View v) {
		this.owner.startLoadMore();
	}
}
