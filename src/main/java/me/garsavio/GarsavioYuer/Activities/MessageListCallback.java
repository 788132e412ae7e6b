package me.garsavio.GarsavioYuer.Activities;

import java.util.List;

import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The message list: a message not yet read (a doctor's reply) shows the badge on the tab bar, none
 * hides it.
 */
final class MessageListCallback implements OperationCallback {
    final MainActivity activity;

    MessageListCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        boolean hasNew = false;
        if (result.getData() instanceof List) {
            for (Object item : (List<?>) result.getData()) {
                hasNew |= item instanceof MessageFlowItem && ((MessageFlowItem) item).hasNew();
            }
        }
        activity.sendYuerProblemReplyBadge(hasNew);
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }
}
