/*
 * Runs a banner carousel. updateBanners starts LoadBannersRunnable on a new thread for a non-empty
 * list. _updateBanners takes banners and their bitmaps: a single image is shown as a static
 * picture, and more than one builds a paged ViewPager with a dot indicator and a Timer. The Timer
 * first fires after 3 s and then every 5 s. The current page is saved in preferences on click,
 * pause and detach, and restored when banners load. onActivityCreated replaces the pager's
 * scroller with BannerScroller by reflection.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.widget.widget.GuideDotView;

@ContentView(idStr = "fragment_doc_service_banner")
public class DocServiceBannerFragment extends CYDoctorFragment {
    @ViewBinding(idStr = "doc_service_view_guide_dot")
    protected GuideDotView mBannerDotView;

    @ViewBinding(idStr = "doc_service_layout_banner")
    protected ViewGroup mBannerLayout;

    @ViewBinding(idStr = "doc_service_viewpager_banner")
    protected ViewPager mBannerPager;

    @ViewBinding(idStr = "doc_service_iv_default_banner")
    protected ImageView mDefaultBannerView;

    /**
     * Package-private and only stored by setParentInterceptViews, so other classes in this package
     * can read it.
     */
    ViewGroup[] mParentInterceptViews;
    /**
     * Preference key under which the pager's raw item index is stored as a string.
     */
    private final String BANNER_INDEX = "banner_index";
    private Timer mTimer;

    private int getLastBannerIndex() {
        // Defaults to "0"; a stored value that is not a number makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(PreferenceUtils.get(getActivity(), BANNER_INDEX, "0"));
    }

    // 将首尾各带一页补位的页码换算为实际索引
    private int getRealIndex(int index) {
        if (mBannerPager.getAdapter() == null) {
            return 0;
        }
        int realCount = mBannerPager.getAdapter().getCount() - 2;
        if (realCount <= 0) {
            return 0;
        }
        if (index == 0) {
            return realCount;
        }
        if (index > realCount) {
            return 1;
        }
        return index;
    }

    // 通过反射替换 ViewPager 的 Scroller
    private void initBannerPager(Context context) {
        try {
            // Replaces the ViewPager's private mScroller field. If the field is missing or cannot
            // be accessed, the exception is only printed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this.mBannerPager, new BannerScroller(this, context));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private boolean isBannerStarted() {
        // True only after an adapter with at least one page is set, so restartTimer does not start
        // a timer before banners load.
        BannerPagerAdapter adapter = (BannerPagerAdapter) this.mBannerPager.getAdapter();
        if (adapter != null && adapter.getCount() != 0) {
            return true;
        }
        return false;
    }

    final void onBannerClicked(DocServiceBanner banner, int index) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("点击种类", "banner");
        values = new HashMap<String, String>();
        // The title value combines the banner title, the real page index and the share key, for
        // example "Title【2】【key】". The real index comes from getRealIndex, not from the raw pager
        // item.
        values.put("标题", new StringBuilder(String.valueOf(banner.title)).append("【").append(getRealIndex(index)).append("】【").append(banner.shareKey).append("】").toString());
        values.put("索引", String.valueOf(getRealIndex(index)));
        CountlyTracker.getInstance(getActivity()).addEvent("首页_banner", values);
        // Records a second event when the URL contains "wash_tel" or the title contains the given
        // phrase.
        if (banner.url.contains("wash_tel") || banner.title.contains("电话直通最佳")) {
            CountlyTracker.getInstance(getActivity()).addEvent("点击科室排名banner");
        }
        Intent intent = banner.getIntent(getActivity());
        // Saved before launching, so the carousel returns to the clicked page when it is rebuilt.
        saveLastBannerIndex();
        if (intent != null) {
            try {
                // Any exception from startActivity, such as no activity able to handle the intent,
                // is printed and the click does nothing more.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void saveLastBannerIndex() {
        if (this.mBannerPager != null) {
            // Stores the raw pager item, including padding offsets, and getLastBannerIndex hands
            // it straight back to setCurrentItem.
            PreferenceUtils.set(getActivity(), BANNER_INDEX, mBannerPager.getCurrentItem() + "");
        }
    }

    protected void _updateBanners(ArrayList<DocServiceBanner> banners, ArrayList<Bitmap> images) {
        FragmentActivity activity = getActivity();
        // Returns without doing anything if the fragment is no longer attached when the loader
        // delivers its results.
        if (activity == null) {
            return;
        }
        // With one image the pager is hidden and the timer stopped, so there is nothing to scroll.
        // The click listener still gets the banner list.
        if (images.size() == 1) {
            this.mBannerPager.setVisibility(View.GONE);
            this.mDefaultBannerView.setVisibility(View.VISIBLE);
            this.mDefaultBannerView.setImageBitmap(images.get(0));
            this.mDefaultBannerView.setOnClickListener(new BannerClickListener(this, banners));
            stopTimer();
            return;
        }
        this.mBannerDotView.setVisibility(View.VISIBLE);
        this.mBannerDotView.setDotNum(images.size());
        ViewGroup.LayoutParams lp = this.mBannerDotView.getLayoutParams();
        // The indicator width is 15 dp per image; for example, 4 images give 60 dp, converted to
        // pixels for the current display.
        lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (images.size() * 15), getResources().getDisplayMetrics());
        this.mBannerDotView.setLayoutParams(lp);
        this.mBannerDotView.invalidate();
        this.mBannerPager.setVisibility(View.VISIBLE);
        this.mDefaultBannerView.setVisibility(View.INVISIBLE);
        BannerPagerAdapter adapter = new BannerPagerAdapter(this, banners, images, (byte) 0);
        this.mBannerPager.setAdapter(adapter);
        // The page and touch listeners are created after the adapter so they can use it.
        this.mBannerPager.setOnPageChangeListener(new BannerPageListener(this, adapter));
        this.mBannerPager.setOnTouchListener(new BannerTouchListener(this));
        // Restores the saved page before the timer starts, so autoscroll continues from where the
        // user left off.
        this.mBannerPager.setCurrentItem(getLastBannerIndex());
        // Called last because isBannerStarted needs the new adapter to be set.
        restartTimer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the views are bound, so mBannerPager is not null when its scroller is
        // replaced.
        initBannerPager(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.mBannerPager != null) {
            saveLastBannerIndex();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping also saves the current page, so pausing keeps the position.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartTimer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageUtils.adjustHeight(mBannerLayout, 320, 90);
        ImageUtils.adjustHeight(mBannerPager, 320, 90);
        // Dots stay hidden until _updateBanners has more than one image to show.
        mBannerDotView.setVisibility(View.GONE);
    }

    public void restartTimer() {
        // Cancelling first means at most one timer schedules BannerTimerTask, even when this is
        // called repeatedly from onResume and _updateBanners.
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }
        if (isBannerStarted()) {
            this.mTimer = new Timer();
            this.mTimer.schedule(new BannerTimerTask(this, (byte) 0), 3000, 5000);
        }
    }

    public void setParentInterceptViews(ViewGroup... views) {
        this.mParentInterceptViews = views;
    }

    public void stopTimer() {
        if (this.mTimer != null) {
            // mTimer keeps the cancelled Timer; restartTimer always creates a new one rather than
            // reusing it.
            this.mTimer.cancel();
        }
        saveLastBannerIndex();
    }

    public void updateBanners(ArrayList<DocServiceBanner> banners) {
        // A null or empty list only shows the default image; the pager and timer are left as they
        // were.
        if (banners == null || banners.isEmpty()) {
            this.mDefaultBannerView.setVisibility(View.VISIBLE);
        } else {
            // Bitmaps are loaded off the main thread; LoadBannersRunnable receives this fragment
            // and the banner list.
            new Thread(new LoadBannersRunnable(this, banners, (byte) 0)).start();
        }
    }
}
