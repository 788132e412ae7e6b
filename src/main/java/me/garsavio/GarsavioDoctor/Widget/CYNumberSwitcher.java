/*
 * Shows an integer in large centred black text inside a TextSwitcher. start counts up from 0 to
 * the stored number through NumberUpdateListener, or shows the final number directly below
 * Honeycomb. redraw shows the number without animation, and clear cancels any count and shows 0.
 */
package me.garsavio.GarsavioDoctor.Widget;

import me.garsavio.widget.widget.AnimationNode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class CYNumberSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory, AnimationNode {

    private long mDuration = 1500L;
    private int mNumber;
    private ValueAnimator mAnimator;

    public CYNumberSwitcher(Context context) {
        super(context);
        init();
    }

    public CYNumberSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The switcher asks makeView for each of its two child TextViews.
        setFactory(this);
    }

    @Override
    public void clear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mAnimator != null) {
            mAnimator.cancel();
        }
        setText("0");
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        // setTextSize(float) uses scaled pixels.
        view.setTextSize(34);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void redraw() {
        setText(String.valueOf(mNumber));
    }

    @Override
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setNumber(int number) {
        this.mNumber = number;
        // The number appears immediately; start later replays it as a count from 0.
        setText(String.valueOf(mNumber));
    }

    @Override
    public void start() {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
           redraw();
       } else {
           // Counts from 0 to the stored number over mDuration milliseconds.
           mAnimator = ValueAnimator.ofInt(0, mNumber);
           mAnimator.addUpdateListener(new NumberUpdateListener(this));
           mAnimator.setDuration(mDuration);
           mAnimator.start();
       }
    }
}
