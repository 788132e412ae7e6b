/*
 * Holds a reply that another reply quotes: its id, time, text, nickname, image and doctor, each
 * bound by @PrefBinding and read through getters. It uses the same keys as Reply, but has no
 * quote, type or origin of its own.
 */
package me.garsavio.yuerapp.modules.replyboard.reply;

import me.garsavio.model.consult.DoctorInfo;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ReplyQuote extends JsonModel {

    @PrefBinding(key = "id")
    private int mReplyId;
    @PrefBinding(key = "created_time")
    private String mCreatedTime;
    @PrefBinding(key = "content")
    private String mContent;
    @PrefBinding(key = "nickname")
    private String mNickname;
    @PrefBinding(key = "image")
    private String mImageUrl;
    /**
     * Same doctor key as in Reply but typed as DoctorInfo rather than DoctorProfile, so code
     * reading quotes and replies gets different doctor objects.
     */
    @PrefBinding(key = "doctor")
    private DoctorInfo mClinicDoctor;

    public final DoctorInfo getClinicDoctor() {
        return mClinicDoctor;
    }

    public final String getContent() {
        return mContent;
    }

    public final String getCreatedTime() {
        return mCreatedTime;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    public final String getNickname() {
        return mNickname;
    }

    public final int getReplyId() {
        return mReplyId;
    }
}
