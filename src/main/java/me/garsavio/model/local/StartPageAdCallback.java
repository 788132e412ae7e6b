/*
 * Handles the result of a start-page ad request by saving the returned StartPageAdList through
 * StartPageInfoManager and then starting downloads of its images with the stored context.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.model.c.ad.StartPageAdList;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class StartPageAdCallback implements OperationCallback {

	final Context context;

	final StartPageInfoManager manager;

	StartPageAdCallback(StartPageInfoManager mgr, Context ctx) {
		this.manager = mgr;
		this.context = ctx;
	}

	@Override
	public final void operationExecutedFailed(BaseOperation op, Exception e) {
	}

	@Override
	public final void operationExecutedSuccess(BaseOperation op,
			OperationResult result) {
		// A missing result or missing data goes to the failure handler with a null exception, and
		// that handler does nothing.
		if ((result == null) || (result.getData() == null)) {
			operationExecutedFailed(op, null);
			return;
		}

		StartPageAdList adList = (StartPageAdList) result.getData();
		// The list is saved before the image downloads are started.
		manager.saveToFile(adList);
		manager.downloadImages(this.context, adList.startPageAds);
	}

}
