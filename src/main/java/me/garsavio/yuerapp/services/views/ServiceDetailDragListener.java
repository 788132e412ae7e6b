/*
 * On each drag to the next page, passes fragment1's current detail data to fragment2 through
 * setData.
 */
package me.garsavio.yuerapp.services.views;

final class ServiceDetailDragListener implements DragNextListener {
    final ServiceDetailActivity activity;

    ServiceDetailDragListener(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDragNext() {
        this.activity.fragment2.setData(this.activity.fragment1.getDetailData());
    }
}
