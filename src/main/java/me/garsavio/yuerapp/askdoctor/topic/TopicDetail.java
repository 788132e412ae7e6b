/*
 * Holds one doctor topic as read from JSON: each field is filled from the key named in its
 * PrefBinding, and the class offers read access only. Topic lists render it through
 * TopicDetailsViewHolder. TopicRepliesActivity receives it as the topic_detail extra and copies
 * its id, content, image and reply count into its own fields.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;
import me.garsavio.model.c.doctor.DoctorProfile;

public class TopicDetail extends JsonModel {

	@PrefBinding(key = "id")
	private String mTopicId;

	@PrefBinding(key = "content")
	private String mContent;

	@PrefBinding(key = "image")
	private String mImageUrl;

	/**
	 * Kept as the server's text; the view holders show it unformatted.
	 */
	@PrefBinding(key = "created_time")
	private String mCreatedDate;

	@PrefBinding(key = "support_num")
	private int mSupportNum;

	@PrefBinding(key = "reply_num")
	private int mReplyNum;

	@PrefBinding(key = "new_reply_num")
	private int mNewReplyNum;

	/**
	 * Must be present for a topic shown in the replies header, where setTopicDetail reads its name
	 * directly.
	 */
	@PrefBinding(key = "doctor")
	private DoctorProfile mClinicDoctor;

	public DoctorProfile getClinicDoctor() {
		return mClinicDoctor;
	}

	public String getContent() {
		return mContent;
	}

	public String getCreatedDate() {
		return mCreatedDate;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public int getNewReplyNum() {
		return mNewReplyNum;
	}

	public int getReplyNum() {
		return mReplyNum;
	}

	public int getSupportNum() {
		return mSupportNum;
	}

	public String getTopicId() {
		return mTopicId;
	}

}
