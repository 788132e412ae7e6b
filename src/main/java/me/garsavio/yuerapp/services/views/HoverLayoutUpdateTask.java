/*
 * Runnable that asks the provider page fragment's hover layout to recompute its position, so that
 * update can be posted or scheduled.
 */
package me.garsavio.yuerapp.services.views;

final class HoverLayoutUpdateTask implements Runnable {
    final ServiceProviderUserCenterFragment fragment;

    HoverLayoutUpdateTask(ServiceProviderUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.mHoverLayout.updatePosition();
    }
}
