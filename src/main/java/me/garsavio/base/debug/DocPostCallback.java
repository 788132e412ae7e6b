/*
 * Continues the fake-chat loop after a user post succeeds: it pauses one second and then sends the
 * next doctor post, whose success AnswerCountCallback counts.
 */
package me.garsavio.base.debug;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;

final class DocPostCallback extends BaseChatCallback {
	final DebugMineProblemDetailActivity activity;

	DocPostCallback(DebugMineProblemDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.activity.docPost(activity.docChatCallback);
	}
}
