package me.garsavio.yuerapp.circle.views;

import me.garsavio.base.sns.CollectionListener;

final class CircleSubjectCollectionListener implements CollectionListener {

    final CircleSubjectDetailActivity activity;

    CircleSubjectCollectionListener(CircleSubjectDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Gets called when collection successed.
     *
     * @param hasCollected whether the topic is now collected
     */
    @Override
    public final void onCollectionSuccessed(boolean hasCollected) {
        // Updates the topic model and the activity flag together so both report the same collected
        // state.
        this.activity.mTopic.hasCollected = hasCollected;
        this.activity.hasCollected = hasCollected;
    }

}
