/*
 * Turns the outcome of a network operation into a favor result. Success and failure each lead to
 * one onOperationFavorReturn call with the favor id given at construction, passing true or false.
 */
package me.garsavio.model.local;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class FavorCallback implements OperationCallback {

	final FavorManager manager;
	final FavorResultListener listener;
	final String favorId;

	FavorCallback(FavorManager manager, FavorResultListener listener,
			String favorId) {
		this.manager = manager;
		this.listener = listener;
		this.favorId = favorId;
	}

	@Override
	public final void operationExecutedFailed(BaseOperation operation,
			Exception exception) {
		// A null listener is allowed, and the outcome is then dropped. Neither the exception nor
		// the result is ever inspected.
		if (listener != null) {
			listener.onOperationFavorReturn(favorId, false);
		}
	}

	@Override
	public final void operationExecutedSuccess(BaseOperation operation,
			OperationResult result) {
		if (listener != null) {
			listener.onOperationFavorReturn(favorId, true);
		}
	}
}
