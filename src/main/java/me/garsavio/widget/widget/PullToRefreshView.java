/*
 * A vertical LinearLayout that puts a header view above its inflated children and lets a downward
 * drag on a contained ScrollView reveal that header, then fires a refresh listener when it is
 * released far enough. onInterceptTouchEvent takes over a move once it passes the touch slop and
 * isRefreshViewScroll agrees. onTouchEvent then grows the header on each move and, on up or
 * cancel, either starts a refresh or animates the header back. mHeaderState moves between 2
 * (pull), 3 (release) and 4 (refreshing), and onRefreshComplete sets it back to 2 and posts a
 * delayed handler message.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import me.garsavio.GarsavioYuer.R;

public class PullToRefreshView extends LinearLayout
{
  private static final int MSG_REFRESH_COMPLETE = 1;
  private static final int PULL_TO_REFRESH = 2;
  private static final int REFRESHING = 4;
  private static final int RELEASE_TO_REFRESH = 3;
  public RefreshScrollCallback isRefreshScrollListener;
  private int mHeaderState;
  ScrollingHeaderView mHeaderView;
  RelativeLayout mHeaderViewContent;
  int mHeaderViewHeight;
  private int mLastMotionY;
  private RefreshListener mRefreshListener;
  private ScrollView mScrollView;
  private int mTouchSlop;
  private boolean mPullRefreshing = false;
  private String mPullHintInfo = null;
  Handler handler = new HeaderHandler(this);

  public PullToRefreshView(Context context)
  {
    super(context);
    init(context);
  }

  public PullToRefreshView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }

  private int getHeaderTopMargin()
  {
    // Returns a margin-style value: with a header height of 100 and a visible height of 60 it
    // gives -40, and 0 or more means the header is fully shown.
    return this.mHeaderView.getVisiableHeight() - this.mHeaderViewHeight;
  }

  private void headerPrepareToRefresh(int deltaY)
  {
    // small moves are amplified, then the whole delta is damped
    if (Math.abs(deltaY) < 2)
      deltaY *= 2;
    // Adding the visible height and subtracting the full height means the new visible height is
    // the old one plus 0.8 of the delta. A delta of 1 becomes 2, then (int)1.6 = 1, and a delta of
    // 10 becomes 8.
    updateHeaderViewTopMargin((int)(0.8F * deltaY) + this.mHeaderView.getVisiableHeight() - this.mHeaderViewHeight, false);
  }

  private void headerRefreshing()
  {
    // With no listener, the refresh ends at once through onRefreshComplete.
    if (this.mRefreshListener != null)
    {
      // State 4 is set first, so updateHeaderViewTopMargin keeps the state and only animates to
      // margin 0, the fully shown header.
      this.mHeaderState = 4;
      updateHeaderViewTopMargin(0, true);
      this.mHeaderView.setState(2, this.mPullHintInfo);
      this.mRefreshListener.onRefresh();
      return;
    }
    onRefreshComplete();
  }

  private void init(Context context)
  {
    setOrientation(LinearLayout.VERTICAL);
    // onInterceptTouchEvent ignores vertical moves no larger than this many pixels.
    this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    this.mHeaderView = new ScrollingHeaderView(this, context);
    this.mHeaderViewContent = (RelativeLayout)this.mHeaderView.findViewById(R.id.xlistview_header_content);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    addView(this.mHeaderView, layoutParams);
    this.mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
  }

  private void initScrollView()
  {
    // Searches each direct child and, inside a ViewGroup child, only that child's immediate
    // children. The first ScrollView found is kept; if none is found, mScrollView stays null and
    // isRefreshViewScroll never intercepts while the header is hidden.
    for (int i = 0; ; i++)
    {
      if (i >= getChildCount())
        return;
      View child = getChildAt(i);
      if (child instanceof ScrollView)
      {
        this.mScrollView = (ScrollView)child;
        return;
      }
      if (child instanceof ViewGroup)
        for (int j = 0; j < ((ViewGroup)child).getChildCount(); j++)
        {
          View grandChild = ((ViewGroup)child).getChildAt(j);
          if (grandChild instanceof ScrollView)
          {
            this.mScrollView = (ScrollView)grandChild;
            return;
          }
        }
    }
  }

  private boolean isRefreshViewScroll(int deltaY)
  {
    // Stays true whenever the header is already partly shown, so moves in either direction keep
    // resizing it.
    boolean isScroll = true;
    if (this.mHeaderView.getVisiableHeight() <= 0) {
        if (this.mScrollView == null) {
            return false;
        }
        if (this.isRefreshScrollListener == null) {
            // With the header hidden, only a downward move (deltaY > 0) while the ScrollView sits
            // at scroll position 0 is taken over.
            if (deltaY <= 0 || this.mScrollView.getScrollY() != 0) {
                isScroll = false;
            }
        } else {
            // A set callback adds a third condition that must also hold.
            isScroll = deltaY > 0 && this.mScrollView.getScrollY() == 0 && this.isRefreshScrollListener.isRefreashScroll();
            Object[] arrayOfObject;
            arrayOfObject = new Object[1];
            arrayOfObject[0] = Boolean.valueOf(isScroll);
            String.format("PullToRefreshView Intercepted: %b", arrayOfObject);
        }
    }
    return isScroll;
  }

  final void resetHeaderHeight()
  {
    int i = this.mHeaderView.getVisiableHeight();
    if (i == 0)
      return;
    this.mHeaderView.startScroll(i, this.mHeaderViewHeight - i);
    invalidate();
  }

  /**
   * topMargin runs from -mHeaderViewHeight (hidden) to 0 (fully shown) or above
   * (over-pulled). Outside a refresh, going past full height switches to release, otherwise to
   * pull. The flag animates the change instead of applying it at once.
   */
  private void updateHeaderViewTopMargin(int topMargin, boolean animate)
  {
    // i is the resulting visible height. With a height of 100, a topMargin of 10 gives 110, which
    // is above 100, so the state becomes 3 (release); a topMargin of -30 gives 70, so the state
    // becomes 2 (pull).
    int i = topMargin + this.mHeaderViewHeight;
    if (this.mHeaderState != 4)
    {
      if (i > this.mHeaderViewHeight)
      {
        this.mHeaderView.setState(1, this.mPullHintInfo);
        this.mHeaderState = 3;
      }
      else
      {
        this.mHeaderView.setState(0, this.mPullHintInfo);
        this.mHeaderState = 2;
      }
    }
    if (animate)
      this.mHeaderView.startScroll(this.mHeaderView.getVisiableHeight(), topMargin + this.mHeaderViewHeight);
    else
      this.mHeaderView.setVisiableHeight(topMargin + this.mHeaderViewHeight);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Runs after the children are inflated, which is the only point where the ScrollView lookup
    // happens.
    initScrollView();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    // Raw screen Y is also used by onTouchEvent, so both methods compare deltas taken from the
    // same source.
    int i = (int)event.getRawY();
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.mLastMotionY = i;
      break;
    case MotionEvent.ACTION_MOVE:
    {
      // mLastMotionY only moves once a delta passes the slop, so small moves add up. With a slop
      // of 8, two moves of 5 give a delta of 10 on the second one, and that delta is checked.
      int k = i - this.mLastMotionY;
      if (Math.abs(k) > this.mTouchSlop)
      {
        this.mLastMotionY = i;
        return isRefreshViewScroll(k);
      }
      break;
    }
    default:
      break;
    }
    return false;
  }

  public void onRefreshComplete()
  {
    this.mPullRefreshing = false;
    this.mHeaderView.setState(3, this.mPullHintInfo);
    this.mHeaderState = 2;
    // Message 1 has the value of MSG_REFRESH_COMPLETE and is delivered after 1000 ms.
    this.handler.sendEmptyMessageDelayed(1, 1000L);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    int i = (int)event.getRawY();
    switch (event.getAction())
    {
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
    {
      // While refreshing, a release only snaps an over-pulled header back to margin 0; a header
      // dragged below full size is left where it is.
      if (this.mHeaderState == REFRESHING)
      {
        if (getHeaderTopMargin() >= 0)
          updateHeaderViewTopMargin(0, true);
        break;
      }
      int value = getHeaderTopMargin();
      if (value >= 0) {
          // mPullRefreshing lets each pull start at most one refresh until onRefreshComplete
          // clears it.
          if (!mPullRefreshing) {
              mPullRefreshing = true;
              headerRefreshing();
          }
      } else if (value < 0 && value > (-this.mHeaderViewHeight)) {
          updateHeaderViewTopMargin(-this.mHeaderViewHeight, true);
      }
      break;
    }
    case MotionEvent.ACTION_MOVE:
    {
      // There is no ACTION_DOWN case here, so the first delta is measured from the mLastMotionY
      // recorded in onInterceptTouchEvent.
      int j = i - this.mLastMotionY;
      this.mLastMotionY = i;
      headerPrepareToRefresh(j);
      break;
    }
    default:
      break;
    }
    return super.onTouchEvent(event);
  }

  public void setIsRefreshScrollListener(RefreshScrollCallback callback)
  {
    this.isRefreshScrollListener = callback;
  }

  public void setOnRefreshListener(RefreshListener listener)
  {
    this.mRefreshListener = listener;
  }

  public void setPullHintInfo(String hint)
  {
    this.mPullHintInfo = hint;
  }
}
