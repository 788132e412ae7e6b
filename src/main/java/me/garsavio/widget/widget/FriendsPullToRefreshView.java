/*
 * A RelativeLayout that adds a loading icon hidden above its top edge and registers itself as the
 * move listener of each BounceScrollView child. That scroll view's touches drive onMove. DOWN
 * records the start y, and MOVE slides the icon down by 0.9 of the drag until it would pass 90dp.
 * Past that point canRefresh is set, and on UP the icon starts spinning. onFinishInflate must have
 * run before any move event, since onMove uses loadingView.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public class FriendsPullToRefreshView extends RelativeLayout implements MoveListener  {

    private ImageView loadingView;
    private float y;
    private float delta = 0.9f;
    private float tempY = 0f;
    private float layoutY = 0f;
    RotateAnimation rotateAnimation;
    private boolean canRefresh = false;

    public FriendsPullToRefreshView(Context context) {
        super(context);
    }

    public FriendsPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendsPullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.loadingView = new ImageView(getContext());
        this.loadingView.setImageResource(R.drawable.home_loading_icon);

        // A 30dp square icon; the top margin of −40dp and bottom margin of −10dp keep it above the
        // visible area at rest.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 30), DisplayUtils.dip2px(getContext(), 30));
        params.setMargins(DisplayUtils.dip2px(getContext(), 16), DisplayUtils.dip2px(getContext(), -40), 0, DisplayUtils.dip2px(getContext(), -10));
        this.loadingView.setLayoutParams(params);

        this.addView(loadingView);

        // Only BounceScrollView children present after inflation are wired; the icon added above
        // is not one.
        for(int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof BounceScrollView) {
                ((BounceScrollView)getChildAt(i)).setListener(this);
            }
        }
    }

    @Override
    public void onMove(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (canRefresh) {
                    // Spins about the icon's centre, 300 ms per turn, with 100 repeats, so about
                    // 101 turns or roughly 30 s. fillAfter keeps the final angle.
                    rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotateAnimation.setInterpolator(lin);
                    rotateAnimation.setRepeatCount(100);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setDuration(300);
                    loadingView.startAnimation(rotateAnimation);
                    // Cleared so a later release without a long enough pull does not restart the
                    // spin.
                    canRefresh = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - y;
                // The icon moves 0.9 px per pixel dragged, e.g. a 100 px drag moves it 90 px.
                int last = (int) (delta*deltaY);

                int[] location = new int[2];
                loadingView.getLocationOnScreen(location);
                // The threshold is met when −40dp plus the scaled drag passes 90dp, that is a
                // scaled drag above 130dp. From then on the icon stays where it was last laid out.
                if(DisplayUtils.dip2px(getContext(), -40) + last > DisplayUtils.dip2px(getContext(), 90)) {
                    canRefresh = true;
                    tempY = event.getY();
                } else {
                    canRefresh = false;
                    // Sets the icon's bounds directly, 16dp to 46dp across and −40dp to −10dp
                    // tall, shifted down by the scaled drag, rather than through its layout
                    // params.
                    loadingView.layout(DisplayUtils.dip2px(getContext(), 16), DisplayUtils.dip2px(getContext(), -40) + last, DisplayUtils.dip2px(getContext(), 46), DisplayUtils.dip2px(getContext(), -10)+ last);
                    layoutY = DisplayUtils.dip2px(getContext(), -40) + last;
                }
                break;
            default:
                break;
        }
    }
}
