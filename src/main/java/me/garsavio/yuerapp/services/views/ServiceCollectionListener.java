/*
 * Copies the hasCollected flag that the collection callback reports onto the detail activity's
 * mServiceDetail; it updates that model only and touches no view.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.base.sns.CollectionListener;

final class ServiceCollectionListener implements CollectionListener {
    final ServiceDetailActivity activity;

    ServiceCollectionListener(ServiceDetailActivity serviceDetailActivity) {
        this.activity = serviceDetailActivity;
    }

    @Override
    public void onCollectionSuccessed(boolean hasCollected) {
        activity.mServiceDetail.hasCollected = hasCollected;
    }
}
