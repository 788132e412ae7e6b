/*
 * Gives TopicRepliesFragment its list layout. Of the keys TopicRepliesActivity.getFragment puts in
 * the bundle, it copies only topic_id.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;

public class TopicRepliesFragment$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicRepliesFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_refreshable_listview_demo;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (extras != null) {
            target.mTopicId = extras.getString("topic_id", target.mTopicId);

        }
    }
}
