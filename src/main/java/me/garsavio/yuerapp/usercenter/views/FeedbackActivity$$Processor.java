/*
 * Supplies the layout for FeedbackActivity and copies the k1 and f1 extras into mFrom and
 * mProblemId. When a key is absent or holds null, or extras is null, the field keeps its current
 * value, so mFrom stays "about".
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class FeedbackActivity$$Processor<T extends FeedbackActivity> extends ActivityProcessor<T> {
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_my_problem_detail_361;
	}

	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		if (extras != null) {
			target.mFrom = extras.getString("k1", target.mFrom);
			target.mProblemId = extras.getString("f1", target.mProblemId);
		}
	}
}
