/*
 * A ListView with a pull-down header that starts a refresh and a pull-up footer that starts a
 * load-more. onTouchEvent sends each drag delta, divided by 1.8, to the header when the list is at
 * its top or to the footer when it is at its end. On release it decides whether to call the
 * listener, then starts a Scroller animation, and computeScroll applies the scroller's value to
 * the header height or the footer margin as mScrollBack selects. The refresh and load flags stay
 * set until onRefreshComplete and onLoadMoreComplete clear them. The list registers itself as its
 * own scroll listener and forwards events to the listener a caller supplies.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import me.garsavio.GarsavioYuer.R;

public class RefreshableListView extends ListView
  implements AbsListView.OnScrollListener
{
  private static final int MSG_REFRESH_COMPLETE = 1;
  private static final float OFFSET_RADIO = 1.8F;
  /**
   * Footer bottom margin in pixels that switches the footer to state 1 and, on release, starts a
   * load-more.
   */
  private static final int PULL_LOAD_MORE_DELTA = 50;
  private static final int SCROLLBACK_FOOTER = 1;
  private static final int SCROLLBACK_HEADER = 0;
  private static final int SCROLL_DURATION = 400;
  private boolean mEnablePullLoad;
  private XListViewFooter mFooterView;
  private XListViewHeader mHeaderView;
  RelativeLayout mHeaderViewContent;
  int mHeaderViewHeight;
  private LoadRefreshListener mListViewListener;
  private boolean mPullLoading;
  /**
   * 0 makes computeScroll drive the header height and 1 the footer margin, so it must be set
   * before each startScroll.
   */
  private int mScrollBack;
  private AbsListView.OnScrollListener mScrollListener;
  private Scroller mScroller;
  private int mTotalItemCount;
  private TouchEventListener mTouchListener;
  private float xDistance;
  private float xLast;
  private float yDistance;
  private float yLast;
  /**
   * -1 means no previous Y yet; the value is reset after every up or cancel.
   */
  private float mLastY = -1.0F;
  private String mPullHintInfo = null;
  private boolean mEnablePullRefresh = true;
  private boolean mPullRefreshing = false;
  private boolean mIsFooterReady = false;
  private float mScrollDownY = 0.0F;
  private float mScrollMoveY = 0.0F;
  private boolean enableFooterOverscroll = true;
  Handler handler = new RefreshHandler(this);
  private boolean mIsVerticalScroll = true;
  private ListAdapter mainAdapter;

  public RefreshableListView(Context context)
  {
    this(context, null, 0);
  }

  public RefreshableListView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public RefreshableListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initWithContext(context);
  }

  private void initWithContext(Context context)
  {
    this.mScroller = new Scroller(context, new DecelerateInterpolator());
    // Registers on super because the overridden setOnScrollListener only stores the caller's
    // listener. That lets onScroll record totalItemCount before forwarding.
    super.setOnScrollListener(this);
    this.mHeaderView = new XListViewHeader(context);
    this.mHeaderViewContent = (RelativeLayout)this.mHeaderView.findViewById(R.id.xlistview_header_content);
    // Added as a non-selectable header row.
    addHeaderView(this.mHeaderView, null, false);
    this.mFooterView = new XListViewFooter(context);
    this.mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeaderLayoutListener(this));
    if (!isInEditMode())
      resetHeaderHeight();
  }

  private void invokeOnScrolling()
  {
    if (this.mScrollListener instanceof XScrollListener)
      ((XScrollListener)this.mScrollListener).onXScrolling(this);
  }

  private void invoteOnTouch(MotionEvent event)
  {
    if (this.mTouchListener != null)
      this.mTouchListener.onTouchEvent(event);
  }

  private void resetFooterHeight()
  {
    int i = this.mFooterView.getBottomMargin();
    if (i > 0)
    {
      this.mScrollBack = 1;
      // Scrolls the margin from its current value to 0 over 400 ms, the value of SCROLL_DURATION.
      this.mScroller.startScroll(0, i, 0, -i, 400);
      invalidate();
    }
  }

  final void resetHeaderHeight()
  {
    int i = this.mHeaderView.getVisiableHeight();
    // With a height of 100: when not refreshing, a visible height of 60 scrolls from 60 to 0. When
    // refreshing, 130 scrolls from 130 to 100, and 80 does not move.
    if ((i != 0) && ((!this.mPullRefreshing) || (i > this.mHeaderViewHeight)))
    {
      // while refreshing, scroll back to the full header height instead of hiding it
      int j = (this.mPullRefreshing && i > this.mHeaderViewHeight) ? this.mHeaderViewHeight : 0;
      this.mScrollBack = 0;
      this.mScroller.startScroll(0, i, 0, j - i, 400);
      invalidate();
    }
  }

  final void startLoadMore()
  {
    // onLoadMore fires once until onLoadMoreComplete or setLoadMoreEnabled(true) clears
    // mPullLoading.
    if (!this.mPullLoading)
    {
      this.mPullLoading = true;
      this.mFooterView.setState(2);
      if (this.mListViewListener != null)
        this.mListViewListener.onLoadMore();
    }
  }

  private void updateFooterHeight(float delta)
  {
    int i = this.mFooterView.getBottomMargin() + (int)delta;
    // The state changes only while loading is enabled and idle, but the margin is always applied:
    // a margin of 40 plus a delta of 15 gives 55, which is above 50, so the state becomes 1.
    if ((this.mEnablePullLoad) && (!this.mPullLoading))
    {
      if (i > PULL_LOAD_MORE_DELTA)
        this.mFooterView.setState(1);
      else
        this.mFooterView.setState(0);
    }
    this.mFooterView.setBottomMargin(i);
  }

  private void updateHeaderHeight(float delta)
  {
    if (!this.mEnablePullRefresh)
      return;
    // The height changes even during a refresh, and setSelection(0) keeps the list at its first
    // row while the header resizes.
    this.mHeaderView.setVisiableHeight((int)delta + this.mHeaderView.getVisiableHeight());
    if ((this.mEnablePullRefresh) && (!this.mPullRefreshing))
    {
      if (this.mHeaderView.getVisiableHeight() > this.mHeaderViewHeight)
        this.mHeaderView.setState(1, this.mPullHintInfo);
      else
        this.mHeaderView.setState(0, this.mPullHintInfo);
    }
    setSelection(0);
  }

  @Override
  public void computeScroll()
  {
    // Returns false once the animation ends; until then postInvalidate asks for another frame,
    // which calls this method again.
    if (this.mScroller.computeScrollOffset())
    {
      if (this.mScrollBack == 0)
        this.mHeaderView.setVisiableHeight(this.mScroller.getCurrY());
      else
        this.mFooterView.setBottomMargin(this.mScroller.getCurrY());
      postInvalidate();
      invokeOnScrolling();
    }
    super.computeScroll();
  }

  public XListViewFooter getLoadMoreFooterView()
  {
    return this.mFooterView;
  }

  public void hideHeaderView()
  {
    this.mHeaderView.setVisibility(View.GONE);
    this.mHeaderViewContent.setVisibility(View.GONE);
  }

  public boolean isClickDown()
  {
    // A down at y 300 and a last move at y 330 differ by 30, which is under 50, so this counts as
    // a click.
    return Math.abs(this.mScrollMoveY - this.mScrollDownY) < 50.0F;
  }

  public boolean isScrollDown()
  {
    return this.mScrollMoveY < this.mScrollDownY;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.yDistance = 0.0F;
      this.xDistance = 0.0F;
      this.xLast = event.getX();
      this.yLast = event.getY();
      break;
    case MotionEvent.ACTION_MOVE:
      // After a gesture is judged horizontal, later moves are not intercepted until some other
      // action, such as up or cancel, reaches the default branch and resets the flag.
      if (!this.mIsVerticalScroll)
        return false;
      float f = event.getX();
      // Distances add up from the down event: 12 px across against 5 px down marks the gesture
      // horizontal.
      this.xDistance += Math.abs(f - this.xLast);
      this.xLast = f;
      f = event.getY();
      this.yDistance += Math.abs(f - this.yLast);
      this.yLast = f;
      // horizontal drags are left to the children
      if (this.xDistance > this.yDistance)
      {
        this.mIsVerticalScroll = false;
        return this.mIsVerticalScroll;
      }
      this.mIsVerticalScroll = true;
      this.mIsVerticalScroll = true;
      break;
    default:
      this.mIsVerticalScroll = true;
      break;
    }
    return super.onInterceptTouchEvent(event);
  }

  public void onLoadMoreComplete()
  {
    if ((this.mEnablePullLoad) && (this.mPullLoading))
    {
      this.mPullLoading = false;
      this.mFooterView.setState(0);
    }
  }

  public void onRefreshComplete()
  {
    if (this.mPullRefreshing)
    {
      this.mPullRefreshing = false;
      this.mHeaderView.setState(3, this.mPullHintInfo);
      // Sends message 1 (the value of MSG_REFRESH_COMPLETE) after one second, but only if a
      // refresh was running.
      this.handler.sendEmptyMessageDelayed(1, 1000L);
    }
  }

  public void onRefreshStart()
  {
    if (!this.mPullRefreshing)
    {
      this.mPullRefreshing = true;
      this.mHeaderView.show();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Cached so onTouchEvent can tell when the last row is visible; this count includes the header
    // and footer rows.
    this.mTotalItemCount = totalItemCount;
    if (this.mScrollListener != null)
      this.mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    if (this.mScrollListener != null)
      this.mScrollListener.onScrollStateChanged(view, scrollState);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    boolean retval = true;
    float f;
    // If ACTION_DOWN never reached this method, the first event seeds mLastY, so its delta is 0.
    if (this.mLastY == -1.0F)
    {
      this.mLastY = event.getRawY();
    }
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.mLastY = event.getRawY();
      this.mScrollMoveY = (this.mScrollDownY = event.getY());
      break;
    case MotionEvent.ACTION_MOVE:
      f = event.getRawY() - this.mLastY;
      this.mLastY = event.getRawY();
      this.mScrollMoveY = event.getY();
      // The header branch runs first at the top of the list. A partly shown header follows moves
      // in both directions, while a hidden one opens only on a downward move.
      if ((getFirstVisiblePosition() == 0) && ((this.mHeaderView.getVisiableHeight() > 0) || (f > 0.0F)))
      {
        updateHeaderHeight(f / 1.8F);
        invokeOnScrolling();
      }
      else if ((getLastVisiblePosition() == -1 + this.mTotalItemCount) && ((this.mFooterView.getBottomMargin() > 0) || (f < 0.0F)) && (this.enableFooterOverscroll))
      {
        updateFooterHeight(-f / 1.8F);
      }
      break;
    default:
      // Every other action, including up and cancel, lands here and settles the header and footer.
      if (getFirstVisiblePosition() == 0)
      {
        // With a height of 100, releasing at 120 starts a refresh. resetHeaderHeight then scrolls
        // back to 100 because mPullRefreshing is set.
        if (this.mEnablePullRefresh && this.mHeaderView.getVisiableHeight() > this.mHeaderViewHeight)
        {
          this.mPullRefreshing = true;
          this.mHeaderView.setState(2, this.mPullHintInfo);
          if (this.mListViewListener != null)
          {
            onRefreshStart();
            this.mListViewListener.onRefresh();
          }
        }
        resetHeaderHeight();
      }
      if (getLastVisiblePosition() == -1 + this.mTotalItemCount)
      {
        if ((this.mEnablePullLoad) && (this.mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA))
          startLoadMore();
        resetFooterHeight();
      }
      // Cleared so the next gesture seeds a fresh starting Y.
      this.mLastY = -1.0F;
      break;
    }
    invoteOnTouch(event);
    // An IllegalStateException from the list's own handling is printed, and the method still
    // returns true.
    try{
      retval = super.onTouchEvent(event);
    }catch (IllegalStateException ex){
      ex.printStackTrace();
    }
    return retval;
  }

  @Override
  public void setAdapter(ListAdapter adapter)
  {
    // The footer is added only on the first setAdapter call, before super.setAdapter.
    if (!this.mIsFooterReady)
    {
      this.mIsFooterReady = true;
      addFooterView(this.mFooterView);
    }
    this.mainAdapter = adapter;
    super.setAdapter(adapter);
  }

  public void setEnableFooterOverscroll(boolean enable)
  {
    this.enableFooterOverscroll = enable;
  }

  public void setLoadMoreEnabled(boolean enabled)
  {
    this.mEnablePullLoad = enabled;
    if (!this.mEnablePullLoad)
    {
      // Disabling hides the footer and removes its click handler. Enabling clears mPullLoading and
      // resets the footer to state 0.
      this.mFooterView.hide();
      this.mFooterView.setOnClickListener(null);
      return;
    }
    this.mPullLoading = false;
    this.mFooterView.show();
    this.mFooterView.setState(0);
    this.mFooterView.setOnClickListener(new LoadMoreClickListener(this));
  }

  public void setOnRefreshListener(LoadRefreshListener listener)
  {
    this.mListViewListener = listener;
  }

  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener listener)
  {
    this.mScrollListener = listener;
  }

  public void setPullHeaderBackground(int resId)
  {
    this.mHeaderView.setBackgroundResource(resId);
  }

  public void setPullHintInfo(String hint)
  {
    this.mPullHintInfo = hint;
  }

  public void setRefreshEnabled(boolean enabled)
  {
    this.mEnablePullRefresh = enabled;
    if (!this.mEnablePullRefresh)
    {
      // Disabling hides the header and its content, and updateHeaderHeight then ignores drags.
      this.mHeaderViewContent.setVisibility(View.INVISIBLE);
      this.mHeaderView.hide();
      return;
    }
    this.mHeaderViewContent.setVisibility(View.VISIBLE);
    this.mHeaderView.show();
  }

  public void setRefreshTime(String time)
  {
  }
}
