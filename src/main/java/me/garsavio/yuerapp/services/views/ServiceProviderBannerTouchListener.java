/*
 * Implements pull-to-zoom on the provider banner. While the scroll view is at the top, a downward
 * drag widens the pager past the screen width and keeps a 16:9 shape. mScaling and mFirstPosition
 * live on the fragment and track a single drag. Lifting the finger clears mScaling and calls
 * replyImage.
 */
package me.garsavio.yuerapp.services.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class ServiceProviderBannerTouchListener implements View.OnTouchListener {

    final ServiceProviderUserCenterFragment fragment;

    ServiceProviderBannerTouchListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment) {
        fragment = serviceProviderUserCenterFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ViewGroup.LayoutParams params = fragment.mBannerPager.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                fragment.mScaling = false;
                fragment.replyImage();
                // An up event is never consumed, so the view's own handling still gets it.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Pull-to-zoom only starts while the scroll view is at its top
                if (fragment.mScaling || fragment.mScrollView.getScrollY() == 0) {
                    if (!fragment.mScaling) {
                        // The first move of a drag records its start Y, and later offsets are
                        // measured from that point.
                        fragment.mFirstPosition = event.getY();
                    }
                    fragment.mHoverLayout.updatePosition();
                    // Only 60% of the drag counts: a 100 px pull gives an offset of 60. An upward
                    // drag gives a negative offset and is not consumed.
                    int offset = (int) ((event.getY() - fragment.mFirstPosition) * 0.6);
                    if (offset >= 0) {
                        fragment.mScaling = true;
                        params.width = fragment.metric.widthPixels + offset;
                        // Height follows the new width at 16:9. For example, width 1080 plus 60 is
                        // 1140, and integer division gives a height of 641.
                        params.height = (fragment.metric.widthPixels + offset) * 9 / 16;
                        fragment.mBannerPager.setLayoutParams(params);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
