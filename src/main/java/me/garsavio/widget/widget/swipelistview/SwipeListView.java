package me.garsavio.widget.widget.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

/**
 * A list whose rows open to the left with a swipe, showing the row's back view (its first child)
 * under the front view (its last child). Opened, the front view keeps offsetLeft pixels on screen.
 * Taps go to the listener as front or back clicks; a change of the data closes all rows.
 */
public class SwipeListView extends ListView {
    private static final int ANIMATION_MS = 200;

    private final int mTouchSlop;
    private final Set<Integer> mOpened = new HashSet<Integer>();
    private SwipeListViewListener mListener;
    private int mOffsetLeft = 0;
    private ListAdapter mInnerAdapter;

    private float mDownX;
    private float mDownY;
    private int mDownPosition = INVALID_POSITION;
    private View mDownFront;
    private boolean mSwiping;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mOpened.clear();
            resetVisibleRows();
            if (mListener != null) {
                mListener.onListChanged();
            }
        }
    };

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static View frontOf(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            return ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
        }
        return row;
    }

    private int getOpenDistance(View row) {
        return Math.max(0, row.getWidth() - mOffsetLeft);
    }

    private View rowAt(int position) {
        int index = position + getHeaderViewsCount() - getFirstVisiblePosition();
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    private void resetVisibleRows() {
        for (int i = 0; i < getChildCount(); i++) {
            frontOf(getChildAt(i)).setTranslationX(0);
        }
    }

    public void closeAnimate(int position) {
        if (mOpened.remove(position)) {
            if (mListener != null) {
                mListener.onStartClose(position, false);
            }
            View row = rowAt(position);
            if (row != null) {
                frontOf(row).animate().translationX(0).setDuration(ANIMATION_MS);
            }
            if (mListener != null) {
                mListener.onClosed(position, false);
            }
        }
    }

    public void closeOpenedItems() {
        for (Integer position : mOpened.toArray(new Integer[0])) {
            closeAnimate(position);
        }
    }

    private void openAnimate(int position) {
        View row = rowAt(position);
        if (row == null) {
            return;
        }
        if (mListener != null) {
            mListener.onStartOpen(position, 0, false);
        }
        mOpened.add(position);
        frontOf(row).animate().translationX(-getOpenDistance(row)).setDuration(ANIMATION_MS);
        if (mListener != null) {
            mListener.onOpened(position, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                int pointed = pointToPosition((int) mDownX, (int) mDownY);
                mDownPosition = pointed == INVALID_POSITION ? INVALID_POSITION : pointed - getHeaderViewsCount();
                mDownFront = mDownPosition >= 0 && mDownPosition < adapterCount() ? frontOf(rowAt(mDownPosition)) : null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (mDownFront != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDownFront == null) {
            return super.onTouchEvent(ev);
        }
        View row = rowAt(mDownPosition);
        int openDistance = row == null ? 0 : getOpenDistance(row);
        float start = mOpened.contains(mDownPosition) ? -openDistance : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && Math.abs(ev.getX() - mDownX) > mTouchSlop
                        && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                }
                if (mSwiping) {
                    float x = Math.max(-openDistance, Math.min(0, start + ev.getX() - mDownX));
                    mDownFront.setTranslationX(x);
                    if (mListener != null) {
                        mListener.onMove(mDownPosition, x);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    mSwiping = false;
                    boolean open = -mDownFront.getTranslationX() > openDistance / 2f;
                    if (open) {
                        mOpened.remove(mDownPosition);
                        openAnimate(mDownPosition);
                    } else if (mOpened.contains(mDownPosition)) {
                        closeAnimate(mDownPosition);
                    } else {
                        mDownFront.animate().translationX(0).setDuration(ANIMATION_MS);
                    }
                    mDownFront = null;
                    return true;
                }
                if (mListener != null && Math.abs(ev.getX() - mDownX) <= mTouchSlop
                        && Math.abs(ev.getY() - mDownY) <= mTouchSlop) {
                    if (mOpened.contains(mDownPosition) && row != null && ev.getX() > row.getWidth() - openDistance) {
                        mListener.onClickBackView(mDownPosition);
                    } else if (mOpened.contains(mDownPosition)) {
                        closeAnimate(mDownPosition);
                    } else {
                        mListener.onClickFrontView(mDownPosition);
                    }
                }
                mDownFront = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mDownFront.setTranslationX(start);
                }
                mSwiping = false;
                mDownFront = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int adapterCount() {
        return mInnerAdapter == null ? 0 : mInnerAdapter.getCount();
    }

    /**
     * Rows recycled by the list get the position's open state back.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterDataSetObserver(mObserver);
        }
        mInnerAdapter = adapter;
        mOpened.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        super.setAdapter(adapter);
        setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                frontOf(view).setTranslationX(0);
            }
        });
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            int position = getFirstVisiblePosition() + i - getHeaderViewsCount();
            View row = getChildAt(i);
            if (!mSwiping || frontOf(row) != mDownFront) {
                frontOf(row).setTranslationX(mOpened.contains(position) ? -getOpenDistance(row) : 0);
            }
        }
    }

    /**
     * How much of an opened row's front view stays on screen, in pixels.
     */
    public void setOffsetLeft(int offsetLeft) {
        mOffsetLeft = offsetLeft;
    }

    public void setSwipeListViewListener(SwipeListViewListener listener) {
        mListener = listener;
    }
}
