/*
 * One reply in a doctor topic, bound field by field from JSON, with read-only getters.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;
import me.garsavio.model.c.doctor.DoctorProfile;

public class TopicReply extends JsonModel {
    @PrefBinding(key = "doctor")
    private DoctorProfile mClinicDoctor;
    @PrefBinding(key = "content")
    private String mContent;
    @PrefBinding(key = "created_time")
    private String mCreatedTime;
    /**
     * The same key id is also bound to mReplyId; this field keeps it as text.
     */
    @PrefBinding(key = "id")
    private String mId;
    @PrefBinding(key = "nickname")
    private String mNickname;
    /**
     * getQuote returns this refer value.
     */
    @PrefBinding(key = "refer")
    private String mRefer;
    @PrefBinding(key = "refer_nickname")
    private String mReferNickName;
    /**
     * The integer form of the id key, which ReplyClickListener passes to onClickReply.
     */
    @PrefBinding(key = "id")
    private int mReplyId;
    @PrefBinding(key = "topic_id")
    private int mTopicId;
    @PrefBinding(key = "user_image")
    private String mUserAvatarUrl;

    public DoctorProfile getClinicDoctor() {
        return this.mClinicDoctor;
    }

    public String getContent() {
        return this.mContent;
    }

    public String getCreatedTime() {
        return this.mCreatedTime;
    }

    public String getId() {
        return this.mId;
    }

    public String getNickname() {
        return this.mNickname;
    }

    public String getQuote() {
        return this.mRefer;
    }

    public String getReferNickName() {
        return this.mReferNickName;
    }

    public int getReplyId() {
        return this.mReplyId;
    }

    public int getTopicId() {
        return this.mTopicId;
    }

    public String getUserAvatarUrl() {
        return this.mUserAvatarUrl;
    }
}
