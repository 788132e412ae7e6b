/*
 * Prepares TopicRepliesActivity: it sets the layout, wires the reply button to the activity's
 * onClickReply, and reads the launch extras into its fields. TopicRepliesActivity.parseExtras,
 * after its super call, replaces the loose fields with values from mTopicDetail whenever that
 * object is set.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;

public class TopicRepliesActivity$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicRepliesActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(final T target) {
        // The button may be absent from the layout; in that case no listener is attached.
        android.view.View replyButton = getView(target, "topic_button_reply", null);
        if (replyButton != null) {
            replyButton.setOnClickListener(new me.garsavio.yuerapp.askdoctor.topic.TopicReplyClickListener(this, target));
        }

    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_topic_replies;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (extras != null) {
            // containsKey keeps the current value when the key is missing, matching the getString
            // defaults below. get returns an Object, hence the cast.
            if (extras.containsKey("topic_detail")) 
                target.mTopicDetail = (me.garsavio.yuerapp.askdoctor.topic.TopicDetail) extras.get("topic_detail");
            target.mTopicId = extras.getString("topic_id", target.mTopicId);

            target.mTopicContent = extras.getString("topic_content", target.mTopicContent);

            target.mTopicImage = extras.getString("topic_image", target.mTopicImage);

            // getInt's default leaves the field unchanged when the key is missing.
            target.mTopicUsers = extras.getInt("topic_users", target.mTopicUsers);

        }
    }
}
