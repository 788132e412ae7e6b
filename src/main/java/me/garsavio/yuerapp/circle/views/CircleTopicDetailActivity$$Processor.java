/*
 * Wires a CircleTopicDetailActivity to its views and intent extras. It supplies the layout id,
 * attaches click listeners to the reply view and the praise-count view, and fills the detail
 * fragment and praise-count fields. It copies the topic, position, hash code and topic type from
 * the bundle.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.circle.model.CircleTopic;

public class CircleTopicDetailActivity$$Processor<T extends CircleTopicDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_circle_topic_detail;
    }

    @Override
    protected void bindViewsInternal(final T parent) {
        View view;
        view = getView(parent, R.id.circle_topic_detail_tv_reply, null);
        if (null != view) {
            view.setOnClickListener(new TopicDetailReplyClickListener(this, parent));
        }
        // The praise-count view both receives a click listener and is kept as mPraiseCountView.
        view = getView(parent, R.id.circle_topic_detail_tv_praise_count, null);
        if (null != view) {
            view.setOnClickListener(new TopicDetailPraiseClickListener(this, parent));
        }
        parent.mDetailFragment = getV4Fragment(parent, R.id.circle_topic_detail_fragment_detail, parent.mDetailFragment);
        parent.mPraiseCountView = getView(parent, R.id.circle_topic_detail_tv_praise_count, parent.mPraiseCountView);
    }

    @Override
    protected void parseExtrasInternal(T parent, Bundle bundle) {
        if (null != bundle) {
            if (bundle.containsKey("topic_detail")) {
                parent.mTopic = (CircleTopic) bundle.get("topic_detail");
            }
            // Each read uses the field's current value as the default, so a missing key keeps it.
            // For example, topic_type stays "text" when no type is passed.
            parent.mTopicPosition = bundle.getInt("position", parent.mTopicPosition);
            parent.mParentHashCode = bundle.getInt("hash_code", parent.mParentHashCode);
            parent.topic_type = bundle.getString("topic_type", parent.topic_type);
        }
    }

}
