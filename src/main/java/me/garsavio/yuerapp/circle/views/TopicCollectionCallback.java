/*
 * Receives the result of collecting or uncollecting a topic. It stores the new collected state on
 * the activity's mTopic, so later reads match the server.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.base.sns.CollectionListener;

final class TopicCollectionCallback implements CollectionListener {
    final CircleTopicDetailActivity activity;

    TopicCollectionCallback(CircleTopicDetailActivity circleTopicDetailActivity) {
        this.activity = circleTopicDetailActivity;
    }

    @Override // me.garsavio.base.sns.CollectionListener
    public final void onCollectionSuccessed(boolean collected) {
        this.activity.mTopic.hasCollected = collected;
    }
}
