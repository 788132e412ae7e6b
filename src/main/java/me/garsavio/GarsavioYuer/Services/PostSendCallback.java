package me.garsavio.GarsavioYuer.Services;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The post's answer: sent, the service's work is done; refused or unreachable, it is retried.
 */
final class PostSendCallback implements OperationCallback {
    final BBSSenderService service;

    PostSendCallback(BBSSenderService service) {
        this.service = service;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        service.stopSelf();
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        // failedTime counts the failures; after the third the service gives up.
        if (++service.failedTime < 3) {
            service.retryPost();
        } else {
            service.stopSelf();
        }
    }
}
