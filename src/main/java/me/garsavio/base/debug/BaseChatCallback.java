/*
 * Shared callback for the debug chat requests: it reports the outcome in the activity title as the
 * runtime class name plus a suffix, so subclasses that keep the failure handler still show their
 * own name.
 */
package me.garsavio.base.debug;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

class BaseChatCallback implements OperationCallback {
    final DebugMineProblemDetailActivity activity;

    BaseChatCallback(DebugMineProblemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(BaseOperation operation, Exception exception) {
        this.activity.setTitle(this.getClass().getSimpleName() + "faild");
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        // Subclasses that drive the chat loop override this, and a failure sends nothing further,
        // which stops the loop.
        this.activity.setTitle(this.getClass().getSimpleName() + "isSucceed");
    }

}
