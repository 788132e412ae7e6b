/*
 * Push payload bound from JSON, with a content id, a problem id and a title, all readable only.
 */
package me.garsavio.model.push;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PushContent extends JsonModel {
	
	public final int getContentId() {
		return mContentId;
	}

	public final int getProblemId() {
		return mProblemId;
	}

	public final String getTitle() {
		return mTitle;
	}

	@PrefBinding(key = "content_id")
	private int mContentId;

	@PrefBinding(key = "problem_id")
	private int mProblemId;

	@PrefBinding(key = "title")
	private String mTitle;
}
