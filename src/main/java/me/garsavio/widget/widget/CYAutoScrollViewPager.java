/*
 * Turns a view pager into a carousel that moves one page at a time after a delay, in either
 * direction, wrapping at the ends if cycling is on. Each delay is a SCROLL_WHAT message on a
 * handler, so starting always clears the pending message before queuing a new one, and stopping
 * removes it. A touch pauses the timer and lifting the finger resumes it. A gesture detector
 * decides whether the parent may take the touch. A local broadcast receiver, tied to attach and
 * detach, can also be set up for start and stop commands.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class CYAutoScrollViewPager extends ViewPager {
    private static final String TAG = CYAutoScrollViewPager.class.getSimpleName();
    public static final int SCROLL_WHAT = 0;
    public static final int DEFAULT_INTERVAL = 1500;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * Created in init and tied to this pager; every timed page move is a SCROLL_WHAT message on
     * it.
     */
    private Handler handler;
    long interval = DEFAULT_INTERVAL;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean isBorderAnimation = true;
    double autoScrollFactor = 1.0;
    double swipeScrollFactor = 1.0;
    private boolean isAutoScroll = false;
    private boolean isStopByTouch = false;
    private float touchX = 0, downX = 0;
    /**
     * Put in place of the pager's own scroller by reflection; it stays null if that fails.
     */
    FactorScroller scroller = null;

    protected GestureDetector mGestureDetector;
    /**
     * True while the gesture detector reports a horizontal gesture; the parent is then told not to
     * intercept.
     */
    protected boolean mIsLockOnHorizontalAxis = false;

    String START_ACTION = "";
    String STOP_ACTION = "";

    /**
     * Makes setCommandReceiver work only once, so later calls with another ident change nothing.
     */
    private boolean mSetCommandReceiverFlag = false;
    private AutoScrollReceiver mCommandReceiver;
    private IntentFilter mCommandFilter;

    public CYAutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public CYAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new AutoScrollHandler(this);
        mGestureDetector = new GestureDetector(getContext(), new HorizontalScrollDetector(this, (byte) 0));
        setViewPagerScroller();
    }

    /**
     * Removing first keeps a single pending message, so repeated starts never queue extra page
     * moves.
     */
    final void sendScrollMessage(long delayMillis) {
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayMillis);
    }

    private void setViewPagerScroller() {
        try {
            // Reaches the pager's private scroller field and its static interpolator so the new
            // scroller keeps the same easing curve; any failure is printed and the stock scroller
            // remains.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new FactorScroller(this, getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's result is read on every event, and up or cancel resets it, so a lock
        // lasts only for the current gesture.
        mIsLockOnHorizontalAxis = mGestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mIsLockOnHorizontalAxis = false;
        }

        new StringBuilder("mIsLockOnHorizontalAxis: ").append(mIsLockOnHorizontalAxis);
        getParent().requestDisallowInterceptTouchEvent(mIsLockOnHorizontalAxis);

        int i = MotionEventCompat.getActionMasked(event);
        // Only an automatic scroll stopped by a touch is restarted, so a carousel stopped by code
        // stays stopped after the user lifts the finger.
        if (stopScrollWhenTouch) {
            if ((i == MotionEvent.ACTION_DOWN) && (isAutoScroll)) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if (event.getAction() == MotionEvent.ACTION_UP && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public int getDirection() {
        // Any direction value other than LEFT is reported as RIGHT, matching scrollOnce, which
        // moves backward only for LEFT.
        return (direction == LEFT) ? LEFT : RIGHT;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isBorderAnimation() {
        return isBorderAnimation;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public boolean isStopScrollWhenTouch() {
        return stopScrollWhenTouch;
    }

    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int currentItemIndex = getCurrentItem();

        if (adapter == null) {
            return;
        }

        int countItem = adapter.getCount();
        // With no pages or only one page there is nowhere to move, so nothing happens.
        if (countItem <= 1) {
            return;
        }

        // For example, with 5 pages on page 4 moving right, the next index is 5, which equals the
        // count, so the pager wraps to page 0 when cycling; without cycling it stays on page 4.
        int nextIndex = (direction == LEFT) ? currentItemIndex - 1 : currentItemIndex + 1;
        if (nextIndex < 0) {
            if (isCycle) {
                // Wrapping moves are animated only when isBorderAnimation is set; ordinary moves
                // are always animated.
                setCurrentItem(countItem - 1, isBorderAnimation);
            }
        } else if (nextIndex == countItem) {
            if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(nextIndex, true);
        }
    }

    public void setAutoScrollDurationFactor(double autoScrollFactor) {
        this.autoScrollFactor = autoScrollFactor;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    public void setCommandReceiver(String ident) {
        if (!TextUtils.isEmpty(ident) && !mSetCommandReceiverFlag) {
            mSetCommandReceiverFlag = true;
            // The action names are the ident plus a suffix, so the ident "banner" gives
            // "bannerSTART" and "bannerSTOP".
            START_ACTION = ident + "START";
            STOP_ACTION = ident + "STOP";

            IntentFilter filter = new IntentFilter();
            filter.addAction(START_ACTION);
            filter.addAction(STOP_ACTION);
            mCommandFilter = filter;
            mCommandReceiver = new AutoScrollReceiver(this);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mCommandReceiver, filter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCommandReceiver != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
            // Unregistering before registering again keeps the receiver listed once, even though
            // setCommandReceiver may already have registered it.
            manager.unregisterReceiver(mCommandReceiver);
            manager.registerReceiver(mCommandReceiver, mCommandFilter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mCommandReceiver != null) {
            // Once detached, the pager receives no commands until it is attached again.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCommandReceiver);
        }
        super.onDetachedFromWindow();
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSwipeScrollDurationFactor(double swipeScrollFactor) {
        this.swipeScrollFactor = swipeScrollFactor;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // The delay is the interval plus the scroller's duration divided by the auto factor and
        // times the swipe factor: with interval 1500, duration 250, auto factor 2.0 and swipe
        // factor 1.0, that is 1500 + 125 = 1625 ms.
        sendScrollMessage((long) (interval + scroller.getDuration() / autoScrollFactor * swipeScrollFactor));
    }

    /**
     * The given delay is used as is, with no scroll duration added.
     */
    public void startAutoScroll(int delayMillis) {
        isAutoScroll = true;
        sendScrollMessage(delayMillis);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }
}
