/*
 * Holds one reply record whose fields are each bound by @PrefBinding to a named key and read back
 * through getters. Besides the reply's own text, author, time and image, it links to a quoted
 * reply, a doctor profile and two origin objects. getIntent uses the type field and the first
 * origin to build an Intent that opens NewsDetailActivity.
 */
package me.garsavio.yuerapp.modules.replyboard.reply;

import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;

public final class Reply extends JsonModel {

    /**
     * Values compared against mReplyType in getIntent; TYPE_NEWS and TYPE_TOPIC also appear among
     * the keys listed for mReplyOrigin.
     */
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_HEALTH_PROGRAM = "hp";
    public static final String TYPE_TOPIC = "topic";

    @PrefBinding(key = "quote")
    private ReplyQuote mQuote;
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
    @PrefBinding(key = "type")
    private String mReplyType;
    @PrefBinding(key = "doctor")
    private DoctorProfile doctor;

    public final String getContent() {
        return mContent;
    }

    public final String getCreatedTime() {
        return mCreatedTime;
    }

    public final DoctorProfile getDoctor() {
        return doctor;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Get the {@link Intent} to navigate to the original page.
     */
    public final Intent getIntent(Context context) {
        // Starts as null, so every type other than TYPE_NEWS, including a null type, returns null;
        // callers must check before starting an activity.
        Intent intent = null;
        if (TYPE_NEWS.equals(mReplyType)) {
            // For a news reply, passes the origin's id and content as extras under the keys z0 and
            // d5, so mReplyOrigin must be set whenever the type is news.
            intent = NV.buildIntent(context, NewsDetailActivity.class,
                    "z0", mReplyOrigin.getOriginId(),
                    "d5", mReplyOrigin.getContent());
        } else if (TYPE_TOPIC.equals(mReplyType)) {

        }
        return intent;
    }

    public final String getNickname() {
        return mNickname;
    }

    public final ReplyQuote getQuote() {
        return mQuote;
    }

    public final int getReplyId() {
        return mReplyId;
    }

    public final ReplyOrigin getReplyOrigin() {
        return mReplyOrigin;
    }

    /**
     * Listed with three keys, two of them the type constants; getIntent reads this field for news
     * replies.
     */
    @PrefBinding(key = { "program", TYPE_NEWS, TYPE_TOPIC })
    private ReplyOrigin mReplyOrigin;

    public final ReplyOrigin getReplyOrigin2() {
        return mReplyOrigin2;
    }

    /**
     * A second origin bound to the separate key tip and exposed only through getReplyOrigin2.
     */
    @PrefBinding(key = "tip")
    private ReplyOrigin mReplyOrigin2;

    public final String getReplyType() {
        return mReplyType;
    }
}
