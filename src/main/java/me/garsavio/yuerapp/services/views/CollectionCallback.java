/*
 * Copies the collected flag reported by a collection callback onto the activity's
 * mTopic.hasCollected, replacing any earlier value.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.base.sns.CollectionListener;

final class CollectionCallback implements CollectionListener
{

    CollectionCallback(FAQsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollectionSuccessed(boolean collected) {
        activity.mTopic.hasCollected = collected;
    }

    final FAQsDetailActivity activity;
}
