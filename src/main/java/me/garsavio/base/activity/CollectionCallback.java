/*
 * Copies the collect result from the share dialog into the current share content, so the next
 * dialog opens with the updated state.
 */
package me.garsavio.base.activity;

import me.garsavio.base.sns.CollectionListener;

final class CollectionCallback implements CollectionListener {
    final ShareClickListener owner;

    CollectionCallback(final ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onCollectionSuccessed(final boolean hasCollected) {
        this.owner.activity.mShareContent.hasCollected = hasCollected;
    }
}
