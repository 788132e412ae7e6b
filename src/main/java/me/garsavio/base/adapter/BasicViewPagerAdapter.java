/*
 * Pager adapter that shows a fixed array of views, optionally as a long repeating strip, and keeps
 * a row of indicator dots in step with the selected page. Call setIndex with the dot container
 * before any page events arrive, because onPageSelected and onPageScrolled both use it. Auto
 * advance posts a message to AutoScrollHandler, which changes the page on the handler's thread,
 * and startAutoScroll repeats that on a scheduled executor. A replacement scroller gives page
 * changes a fixed animation time.
 */
package me.garsavio.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.view.FixedDurationScroller;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public class BasicViewPagerAdapter extends PagerAdapter implements
		OnPageChangeListener, Runnable {

	private ScheduledExecutorService scheduledExecutorService;

	/** 图片轮播间隔时间 */
	private static int SLEEP_TIME = 5000;
	private PageChangeCallback xpageChangeListener;
	// 滑动速度 默认1000毫秒
	private int scrollDuration =1000;
	// 是否循环
	private boolean isCycle = false;

	private ArrayList<Bitmap> mdata;
	private View[] pagerItemView;
	private LinearLayout mViewPagerContainer;
	private ImageView[] index;

	private int mImageCount;
	/**
	 * Page count reported to ViewPager: mImageCount, or 100 times it in cycle mode, so 4 views
	 * give 400 pages; changeState and setIndex divide by 100 to get the view count back.
	 */
	private int mEffectCount;

	private Context mContext;
	ViewPager mViewPager;

	/**
	 * Created during construction, so it binds to that thread's Looper; messages sent from the
	 * background thread or the executor are handled, and the page changed, on that thread.
	 */
	private Handler handler = new AutoScrollHandler(this);

	public BasicViewPagerAdapter(ViewPager viewPager, View[] data,
			Context context, boolean isCycle) {
		this.pagerItemView = data;
		this.mContext = context;
		mViewPager = viewPager;
		this.isCycle = isCycle;

		mImageCount = data.length;
		if (isCycle) {
			mEffectCount = mImageCount * 100;
			new Thread(this).start();
		} else {
			mEffectCount = mImageCount;
		}

		initViewPagerSpeed();
	}

	/**
	 * position must already be reduced modulo the view count; that dot is focused and every other
	 * dot unfocused. Reads index, so setIndex must have run first.
	 */
	private void changeState(int position) {
		int count;
		if (isCycle) {
			count = mEffectCount / 100;
		} else {
			count = mEffectCount;
		}

		for (int i = 0; i < count; i++) {
			ImageView img = index[i];
			if (i == position) {
				img.setImageResource(R.drawable.page_indicator_focused);
			} else {
				img.setImageResource(R.drawable.page_indicator_unfocused);
			}
		}
	}

	/**
	 * Appends one dot per view to mViewPagerContainer, which must be set first. Every dot but the
	 * last gets a 20 dp right margin, so gaps fall only between dots; dot 0 starts focused to
	 * match page 0.
	 */
	private ImageView[] generateIndex(int count) {
		ImageView imageView;
		ImageView[] index = new ImageView[count];
		LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, DisplayUtils.dip2px(mContext, 20), 0);

		LayoutParams params2 = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < count; i++) {
			imageView = new ImageView(mContext);
			if (i == count - 1) {
				imageView.setLayoutParams(params2);
			} else {
				imageView.setLayoutParams(params);
			}
			if (i == 0) {
				imageView.setImageResource(R.drawable.page_indicator_focused);
			} else {
				imageView.setImageResource(R.drawable.page_indicator_unfocused);
			}
			imageView.setScaleType(ScaleType.FIT_XY);
			index[i] = imageView;
			mViewPagerContainer.addView(imageView);
		}

		return index;
	}

	private void initViewPagerSpeed() {
		try {
			// Swaps ViewPager's private scroller for one with a fixed duration. If the field is
			// absent, the default scroller stays. The duration is read here, during
			// construction and whenever it is set.
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);

			FixedDurationScroller scroller = new FixedDurationScroller(
					mViewPager.getContext(), scrollDuration);

			field.set(mViewPager, scroller);

		} catch (NoSuchFieldException e) {

		} catch (IllegalArgumentException e) {

		} catch (IllegalAccessException e) {

		}

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	@Override
	public int getCount() {
		return mEffectCount;
	}

	public ArrayList<Bitmap> getMdata(){
		return mdata;
	}
	
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Positions map back onto the same view objects, e.g. with 3 views positions 1, 4 and 301
		// all return view 1; a view that already has a parent is removed and added again so it is
		// never attached twice.
		View view = pagerItemView[position % mImageCount];
		if (view.getParent() == null) {
			((ViewPager) container).addView(view);
		} else {
			((ViewPager) container).removeView(view);
			((ViewPager) container).addView(view);
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (xpageChangeListener != null) {
			xpageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (xpageChangeListener != null) {
			xpageChangeListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
		// Hides the dots near the last page: with 3 views and no cycling, scrolling from page 1
		// past halfway (offset 0.6) hides them, going back below half shows them, and page 2 keeps
		// them hidden; with cycling this happens at pages 298 and 299 of 300.
		if (position == getCount() - 2) {
			if (positionOffset > 0.5) {
				mViewPagerContainer.setVisibility(View.GONE);
			} else {
				mViewPagerContainer.setVisibility(View.VISIBLE);
			}
		} else if (position == getCount() - 1) {
			mViewPagerContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (xpageChangeListener != null) {
			xpageChangeListener.onPageSelected(position);
		}
		// Maps the pager position to a dot, e.g. page 7 with 3 views selects dot 1.
		changeState(position % mImageCount);
	}

	/**
	 * Posts one advance message, then blocks for SLEEP_TIME; under the 5-second fixed rate, each
	 * run fills about one period, so runs follow one another without overlap.
	 */
	public void run() {

		try {
			handler.obtainMessage().sendToTarget(); // 通过Handler切换图片
			Thread.sleep(SLEEP_TIME); // 休眠五秒
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void setIndex(LinearLayout linearLayout) {

		mViewPagerContainer = linearLayout;

		if (isCycle) {
			index = generateIndex(mEffectCount / 100);
		} else {
			index = generateIndex(mEffectCount);
		}
	}

	public void setScrollDuration(int scrollDuration) {
		this.scrollDuration = scrollDuration;
		initViewPagerSpeed();
	}

	public void setXpageChangeListener(PageChangeCallback xpageChangeListener) {
		this.xpageChangeListener = xpageChangeListener;
	}

	/**
	 * 开始自动滚动
	 */
	public void startAutoScroll() {
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// First advance comes after 5 seconds, then one every 5 seconds until stopAutoScroll; each
		// call creates a new executor.
		scheduledExecutorService.scheduleAtFixedRate(this, 5, 5,
				TimeUnit.SECONDS);
	}

	/**
	 * 停止自动滚动
	 */
	public void stopAutoScroll() {
		if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
			scheduledExecutorService.shutdown();
		}
	}
}
