/*
 * Closes the gallery activity on any tap on the photo view; the tap coordinates are not used.
 */
package me.garsavio.yuerapp.circle.views;

/**
 * 画廊的点击事件监听，退出画廊。
 */
final class GalleryTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final CircleGalleryActivity activity;

    GalleryTapListener(CircleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewTap(android.view.View view, float x, float y) {
        this.activity.finish();
    }
}
