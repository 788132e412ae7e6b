/*
 * Receives the result of the expectation request sent by ExpectationClickListener. Both methods
 * are empty, so neither success nor failure has any visible effect; the owner reference is only
 * stored.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ExpectationCallback implements OperationCallback {
    final ExpectationClickListener owner;

    ExpectationCallback(ExpectationClickListener listener) {
        this.owner = listener;

    }

    public final void operationExecutedFailed(BaseOperation baseOperation, Exception ex) {
    }

    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
    }
}
