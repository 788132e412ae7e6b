/*
 * Click listener for a retry button; it restarts the activity's initial data load through
 * loadingInitData.
 */
package me.garsavio.base.activity;

import android.view.View;

final class LoadingRetryClickListener implements View.OnClickListener {

	final BaseActivity activity;

	 LoadingRetryClickListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.loadingInitData();
	}
	
}
