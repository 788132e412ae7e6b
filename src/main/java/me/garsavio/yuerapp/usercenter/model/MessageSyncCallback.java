/*
 * Handles the result of the request MessageSyncManager.startSync sends. On success it thins the
 * fetched list so that each graph or tel problem keeps one message, deletes stored rows for those
 * problems, inserts the list and saves the newest stored time as the start of the next sync. Both
 * paths clear the shared mIsSync flag and call the manager's listener, which must be set before
 * startSync because it is used without a null check.
 */
package me.garsavio.yuerapp.usercenter.model;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class MessageSyncCallback implements OperationCallback {
    final MessageSyncManager syncManager;

    MessageSyncCallback(MessageSyncManager manager) {
        this.syncManager = manager;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception error) {
        // The flag is cleared only after onSyncEnd returns, so a startSync call made inside the
        // listener here does nothing.
        this.syncManager.mSyncListener.onSyncEnd(false);
        MessageSyncManager.mIsSync = false;
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        MessageSyncManager.mIsSync = false;
        ArrayList arrayList = (ArrayList) result.getData();
        if (arrayList != null) {
            int i;
            int j;
            String problemType;
            if (arrayList.size() > 0) {
                // keep a single graph/tel message per problem
                for (i = arrayList.size() - 1; i >= 0; i--) {
                    for (j = i - 1; j >= 0; j--) {
                        problemType = ((me.garsavio.model.payment.MessageItem) arrayList.get(j)).type;
                        // Walking down from the end, an earlier entry j is removed when it matches
                        // entry i in type, is graph or tel, and has the same problem id, so the
                        // later entry survives; e.g. graph p1, tel p1, graph p1 becomes tel p1,
                        // graph p1.
                        if (problemType.equals(((me.garsavio.model.payment.MessageItem) arrayList.get(i)).type)
                                && (problemType.equals("graph")
                                        || problemType.equals("tel"))
                                && ((me.garsavio.model.payment.MessageItem) arrayList.get(i)).extraInfo.problemId
                                        .equals(((me.garsavio.model.payment.MessageItem) arrayList.get(j)).extraInfo.problemId)) {
                            arrayList.remove(j);
                            // Removing j shifts entry i down one place, so i follows it.
                            i--;
                        }
                    }
                }
                // drop stored messages of the same problem before inserting the new ones
                j = 0;
                while (j < arrayList.size()) {
                    problemType = ((me.garsavio.model.payment.MessageItem) arrayList.get(j)).type;
                    if ((problemType.equals("graph")
                           || problemType.equals("tel"))
                        && this.syncManager.mDB.checkProblemId(((me.garsavio.model.payment.MessageItem) arrayList.get(j)).extraInfo.problemId)) {
                        // Clears every stored row of this user for the problem, whatever its type,
                        // so the new message replaces them.
                        this.syncManager.mDB.deleteItemByProblemId(
                            ((me.garsavio.model.payment.MessageItem) arrayList.get(j)).extraInfo.problemId);
                    }
                    j++;
                }
            }
            i = this.syncManager.mDB.insertGroup(arrayList);
            // The newest stored time becomes last_message_time for the next request.
            problemType = this.syncManager.mDB.getTime();
            if (!TextUtils.isEmpty(problemType)) {
                this.syncManager.mDB.updateLastTime(problemType);
            }
            // Reports true only if at least one row was inserted; a null or empty list ends in
            // onSyncEnd(false).
            if (i > 0) {
                this.syncManager.mSyncListener.onSyncEnd(true);
                return;
            }
        }
        this.syncManager.mSyncListener.onSyncEnd(false);
    }
}
