package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A sideways picker: a row of text items, the one under the middle of the view is the selected
 * one. While the finger drags, the listener hears onStart and then every change of the item under
 * the middle; when the row comes to rest it is snapped to that item and the listener hears onStop.
 */
public class AgeHorizontalScrollView extends HorizontalScrollView {
    private static final int SETTLE_CHECK_MS = 100;

    private final LinearLayout mContainer;
    private final ArrayList<String> mContents = new ArrayList<String>();
    private WheelViewListener mListener;
    private int mItemWidth;
    private int mSelected = 0;
    private boolean mScrolling = false;
    private int mLastScrollX = -1;

    private final Runnable mSettleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == mLastScrollX) {
                settle();
            } else {
                mLastScrollX = getScrollX();
                postDelayed(this, SETTLE_CHECK_MS);
            }
        }
    };

    public AgeHorizontalScrollView(Context context) {
        this(context, null);
    }

    public AgeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mItemWidth = (int) (48 * context.getResources().getDisplayMetrics().density);
        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private String valueAt(int index) {
        return index >= 0 && index < mContents.size() ? mContents.get(index) : null;
    }

    private int indexAtMiddle() {
        int index = Math.round(getScrollX() / (float) mItemWidth);
        return Math.max(0, Math.min(mContents.size() - 1, index));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.max(0, w / 2 - mItemWidth / 2);
        mContainer.setPadding(side, 0, side, 0);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(mSelected * mItemWidth, 0);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrolling) {
            int index = indexAtMiddle();
            if (index != mSelected) {
                mSelected = index;
                updateStyles();
                if (mListener != null) {
                    mListener.onSelectedChanged(index, valueAt(index));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && !mScrolling)) {
            removeCallbacks(mSettleCheck);
            if (!mScrolling) {
                mScrolling = true;
                removeCallbacks(mSettleCheck);
                if (mListener != null) {
                    mListener.onStart(mSelected, valueAt(mSelected));
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastScrollX = getScrollX();
            postDelayed(mSettleCheck, SETTLE_CHECK_MS);
        }
        return super.onTouchEvent(ev);
    }

    public void setContents(ArrayList<String> contents) {
        mContents.clear();
        mContents.addAll(contents);
        mContainer.removeAllViews();
        for (String content : mContents) {
            TextView item = new TextView(getContext());
            item.setText(content);
            item.setGravity(Gravity.CENTER);
            mContainer.addView(item, new LinearLayout.LayoutParams(mItemWidth, LayoutParams.MATCH_PARENT));
        }
        updateStyles();
    }

    /**
     * The listener of the item under the middle (onStart, onSelectedChanged, onStop).
     */
    public void setSelectedChagedListener(WheelViewListener listener) {
        mListener = listener;
    }

    /**
     * Scrolls the item at index to the middle; the listener is told of it as of a wheel come to rest.
     */
    public void setSelectedItem(int index) {
        mSelected = Math.max(0, Math.min(mContents.size() - 1, index));
        updateStyles();
        scrollTo(mSelected * mItemWidth, 0);
        if (mListener != null) {
            mListener.onStop(mSelected, valueAt(mSelected));
        }
    }

    private void settle() {
        int index = indexAtMiddle();
        mSelected = index;
        updateStyles();
        smoothScrollTo(index * mItemWidth, 0);
        if (mScrolling) {
            mScrolling = false;
            if (mListener != null) {
                mListener.onStop(index, valueAt(index));
            }
        }
    }

    private void updateStyles() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView item = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mSelected;
            item.setTextColor(selected ? Color.BLACK : Color.GRAY);
            item.setTextSize(selected ? 20 : 15);
        }
    }
}
