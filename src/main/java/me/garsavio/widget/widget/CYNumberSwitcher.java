/*
 * Shows a number in a text switcher that makes its own centred text views, with size and colour
 * taken from attributes. setNumber shows the value at once. start animates from 0 up to the value
 * on API 11 and later, and shows it directly on older versions. clear cancels any animation and
 * shows 0.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.StyleableAttrs;

public class CYNumberSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory, AnimationNode {
    private ValueAnimator mAnimator;
    private long mDuration = 1500;
    private int mNumber;
    private int mTextColor;
    private int mTextSize;

    public CYNumberSwitcher(Context context) {
        super(context);
        // The default size is read in pixels and later applied in pixel units, so it is not scaled
        // a second time.
        mTextSize = (int) getResources().getDimension(R.dimen.cynumber_switcher_default_textsize);
        mTextColor = Color.BLACK;
        init();
    }

    public CYNumberSwitcher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTextSize = (int) getResources().getDimension(R.dimen.cynumber_switcher_default_textsize);
        mTextColor = Color.BLACK;
        dealAttributes(context, attributeSet, 0);
        init();
    }

    private void dealAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attributeSet,
                StyleableAttrs.CYNumberSwitcher, defStyle, 0);
        // The first entry of the attribute array is the text size and the second is the colour;
        // missing entries keep the defaults.
        mTextSize = (int) array.getDimension(0, mTextSize);
        mTextColor = array.getColor(1, Color.BLACK);
        array.recycle();
    }

    private void init() {
        setFactory(this);
    }

    @Override
    public void clear() {
        if (Build.VERSION.SDK_INT >= 11 && mAnimator != null) {
            mAnimator.cancel();
        }
        setText("0");
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        // Each view the switcher makes uses the size and colour held at the time it is built.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setTextColor(mTextColor);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void redraw() {
        setText(String.valueOf(mNumber));
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setNumber(int number) {
        mNumber = number;
        setText(String.valueOf(mNumber));
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        // setFactory builds two new child views and a switcher can hold only two, so the old ones
        // are removed first. The new views show no text until the next setText.
        removeAllViews();
        setFactory(this);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public void start() {

        // Below API 11 there is no value animator, so the final number is shown directly.
        if (Build.VERSION.SDK_INT < 11) {
            redraw();
        } else {
            mAnimator = ValueAnimator.ofInt(0, mNumber);
            mAnimator.addUpdateListener(new NumberSwitcherUpdateListener(this));
            mAnimator.setDuration(mDuration);
            mAnimator.start();
        }
    }

}
