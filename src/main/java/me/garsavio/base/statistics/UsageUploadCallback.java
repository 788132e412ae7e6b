/*
 * Completion handler for the click-count upload: on success it clears the sent records; either way
 * it reschedules the service and stops it.
 */
package me.garsavio.base.statistics;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UsageUploadCallback
        implements OperationCallback {
    final UsageInfoUploadService service;

    UsageUploadCallback(UsageInfoUploadService service) {
        this.service = service;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        // Records stay in the uploading queue, so the next run resends them together with newer
        // ones.
        this.service.putAlarm(5L);
        this.service.stopSelf();
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        // Same class lock as recording and committing, so the clear cannot interleave with a
        // commit.
        synchronized (UsageInfoUploadService.class) {
            UsageInfoUploadService.gUploadingUsageInfos.clear();
        }
        this.service.putAlarm(30L);
        this.service.stopSelf();
    }
}
