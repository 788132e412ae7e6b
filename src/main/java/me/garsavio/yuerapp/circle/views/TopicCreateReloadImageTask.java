/*
 * Runnable that hands a list of images, captured when the task is built, to the create screen's
 * image grid fragment for reloading when it runs.
 */
package me.garsavio.yuerapp.circle.views;

import java.util.List;

final class TopicCreateReloadImageTask implements Runnable {
    final CircleTopicCreateActivity activity;
    final List images;

    TopicCreateReloadImageTask(CircleTopicCreateActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final void run() {
        this.activity.mImageGridFragment.reloadImage(this.images);
    }
}
