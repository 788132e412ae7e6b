/*
 * Counts successful doctor posts in the fake-chat loop. Each success adds one to mAnswerTimes and
 * pauses one second, and a user post goes out only while the count stays below mTotleTimes.
 */
package me.garsavio.base.debug;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;

final class AnswerCountCallback extends BaseChatCallback {
	final DebugMineProblemDetailActivity activity;

	AnswerCountCallback(DebugMineProblemDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
		Integer integer = this.activity.mAnswerTimes;
		this.activity.mAnswerTimes = Integer.valueOf(this.activity.mAnswerTimes.intValue() + 1);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
        // With mTotleTimes 5, the fifth success brings the count to 5, so no user post is sent and
        // the loop ends.
        if (this.activity.mAnswerTimes.intValue() < this.activity.mTotleTimes.intValue()) {
           this.activity.userPost(this.activity.userChatCallback);
        }
	}
}
