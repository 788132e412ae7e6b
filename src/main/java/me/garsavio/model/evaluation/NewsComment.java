/*
 * Models one comment on a news item, filled from the JSON keys comment_id, content, mask_ip,
 * new_comment_id and news_id. All fields are private and have no setters, so an instance only gets
 * its values through the JsonModel binding.
 */
package me.garsavio.model.evaluation;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class NewsComment extends JsonModel implements Serializable {
	private static final long serialVersionUID = -6173813700301840217L;

	public final int getCommentId() {
		return mCommentId;
	}

	public final String getContent() {
		return mContent;
	}

	public final String getMaskIp() {
		return mMaskIp;
	}

	public final int getNewCommentId() {
		return mNewCommentId;
	}

	public final int getNewsId() {
		return mNewsId;
	}

	@PrefBinding(key = "comment_id")
	private int mCommentId;
	@PrefBinding(key = "content")
	private String mContent;
	@PrefBinding(key = "mask_ip")
	private String mMaskIp;
	/**
	 * Filled from its own key, separate from comment_id; neither id is derived from the other.
	 */
	@PrefBinding(key = "new_comment_id")
	private int mNewCommentId;
	@PrefBinding(key = "news_id")
	private int mNewsId;
}
