/*
 * Lets the one child of a scroll view be dragged past the top or bottom edge and springs it back
 * when the finger lifts. Every touch first goes through commOnTouchEvent and then to the normal
 * scrolling code. While the scroll position sits at either end, each move shifts the child's
 * layout by a quarter of the finger travel. The rect normal holds the child's resting place from
 * the first such move until animation restores it and empties the rect.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {
    private static final int size = 4;// 回弹时的阻尼大小（值越大，阻尼越大）
    /**
     * Taken from the first child once the layout is inflated; it stays null when there is no
     * child, and then touches skip the bounce code.
     */
    private View inner;// 直接子控件
    private float y;// 手指y坐标
    /**
     * An empty rect means no drag past the edge is under way; isNeedAnimation reads the same
     * state.
     */
    private Rect normal = new Rect();// 记录中心view原始位置
    public boolean bounceEnable = true;// 开启回弹效果
    private BouncedScrollListener onScrollChangeListener;// 回弹监听器
    private MoveListener listener;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 回弹动画
     */
    public void animation() {
        // 设置回弹移动动画效果
        TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop(), normal.top);
        ta.setDuration(300);
        inner.startAnimation(ta);

        // 设置回弹后控件的位置
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);
        normal.setEmpty();
    }

    /**
     * The move listener, when set, gets every event before the bounce handling runs.
     */
    public void commOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        if (null != listener) {
            listener.onMove(ev);
        }
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // 手指按下Y坐标
            y = ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            if (bounceEnable) {
                // 手指移动时，Y坐标
                float preY = y;
                // The cast applies to the difference before the integer division, so a 10px move
                // up gives 10 / 4 = 2px, a 10px move down gives -2px, and any move under 4px gives
                // 0.
                float nowY = ev.getY();
                // 滚动距离
                int deltaY = (int) (preY - nowY) / size;
                // 更新手指Y坐标
                y = nowY;
                // The child is only shifted while the view is scrolled to the very top or the very
                // bottom.
                if (isNeedMove()) {
                    // The first move at the edge only records the resting place and does not shift
                    // the child; later moves shift it.
                    if (normal.isEmpty()) {
                        normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
                        break;
                    }
                    inner.layout(inner.getLeft(), inner.getTop() - deltaY, inner.getRight(), inner.getBottom() - deltaY);
                }
            }

            break;
        case MotionEvent.ACTION_UP:
            // On release the spring back runs only if a resting place was recorded during the
            // drag.
            if (isNeedAnimation()) {
                animation();
            }
            break;
        default:
            break;

        }
    }

    public MoveListener getListener() {
        return listener;
    }

    /**
     * 是否需要开启回弹动画
     */
    public boolean isNeedAnimation() {
        return !normal.isEmpty();
    }

    /**
     * 是否需要移动布局 根据子控件的高度和当前所处的高度判断
     */
    public boolean isNeedMove() {
        // 可滚动的最大距离
        int total = inner.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY == total ? true : false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // With no child, the bounce logic is skipped and only the normal scroll handling runs.
        if (inner != null) {
            commOnTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    public void setBounceScrollChangeListener(BouncedScrollListener listener) {
        onScrollChangeListener = listener;
    }

    public void setListener(MoveListener listener) {
        this.listener = listener;
    }

}
