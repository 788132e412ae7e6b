/*
 * Forwards an operation outcome to an optional inner callback. On success it also hands the
 * result's data, as a list, to the favor manager.
 */
package me.garsavio.model.local;

import java.util.List;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class RemoteListCallback implements OperationCallback {

	final FavorManager manager;
	final OperationCallback callback;

	RemoteListCallback(FavorManager manager, OperationCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void operationExecutedFailed(BaseOperation operation,
			Exception exception) {
		if (callback != null) {
			callback.operationExecutedFailed(operation, exception);
		}
	}

	@Override
	public final void operationExecutedSuccess(BaseOperation operation,
			OperationResult result) {
		// The inner callback runs first, so it sees the result before the manager processes the
		// list.
		if (callback != null) {
			callback.operationExecutedSuccess(operation, result);
		}
		// A null result skips processing entirely, while a null data list is still passed on to
		// processRemoteList.
		if (result != null) {
			List list = (List) result.getData();
			manager.processRemoteList(list);
		}
	}
}
