/*
 * Drives vertical drags for the two frames of a DragLayout. Any view may be captured, frameView1
 * may only move up and frameView2 only down, and each move is damped. DragLayout is then told the
 * new top, and on release it is asked to animate.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

final class DragHelperCallback extends ViewDragHelper.Callback {

    private DragHelperCallback(DragLayout layout) {
        this.layout = layout;
    }

    DragHelperCallback(DragLayout layout, byte ignored) {
        this(layout);
    }

    @Override
    public boolean tryCaptureView(View view, int pointerId) {
        return true;
    }

    @Override
    public int clampViewPositionVertical(View view, int top, int dy) {
        // Example: frameView1 at top -30 asked for -60 lands at -30 + (-30)/3 = -40. A request of
        // +20 is first clamped to 0, which gives -30 + 30/3 = -20.
        if(view == layout.frameView1){
            top = (top > 0) ? 0 : top;
        }else if(view == layout.frameView2){
            top = (top < 0) ? 0 : top;
        }

        // 只滑动原始距离的三分之一
        int finalTop = view.getTop() + (top - view.getTop()) / 3;

        return finalTop;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // A positive value lets ViewDragHelper start vertical drags on the child.
        return 1;
    }

    @Override
    public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // 按照上面滑动后的距离, 更新view的实际位置
        int index = view == layout.frameView2 ? 2 : 1;
        layout.onViewPosChanged(index, top);
    }

    @Override
    public void onViewReleased(View view, float linearVelocity, float angularVelocity) {
        layout.animTopOrBottom(view, angularVelocity);
    }

    final DragLayout layout;
}
