/*
 * Operation callback whose success and failure methods both do nothing, so a request sent with it
 * ends silently whatever its outcome, and any exception passed to the failure method is dropped.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class EmptyOperationCallback implements OperationCallback {

	final UploadImageForStartAskService service;

	EmptyOperationCallback(UploadImageForStartAskService service) {
		this.service = service;
	}

	@Override
	public final void operationExecutedFailed(BaseOperation operation,
			Exception e) {
	}

	@Override
	public final void operationExecutedSuccess(BaseOperation operation,
			OperationResult result) {
	}
}
