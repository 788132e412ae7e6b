/*
 * Shows a banner strip: a paging image view with dot indicators, inside a root layout whose height
 * follows a height-to-width ratio. Cycling and the ratio come from XML attributes or setters.
 * setImages then builds a BannerAdapter and jumps to the first real page, and while cycling the
 * pager auto-scrolls between onResume and onPause. Views are looked up in onCreateView, so
 * setImages, setmHwRatio and the lifecycle calls need the view to exist first.
 */
package me.garsavio.libs;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.CYAutoScrollViewPager;
import me.garsavio.widget.widget.GuideDotView;
import me.garsavio.yuerapp.StyleableAttrs;
import me.garsavio.yuerapp.global.config.BannerItem;

@ContentView(id= R.layout.fragment_banner_ex)
public class BannerFragmentEx extends CYDoctorFragment {
    boolean mCycleScroll = true;
    private float mHwRatio = -1.0f;
    private View view;

    @ViewBinding(id=R.id.banner_viewpager)
    public CYAutoScrollViewPager mBannerPager;

    @ViewBinding(id=R.id.banner_dot)
    protected GuideDotView mBannerDotView;

    BannerAdapter mBannerAdapter;

    @ViewBinding(id=R.id.banner_layout)
    public RelativeLayoutEx mRootView;

    private OnBannerClickListener mBannerClickListener;

    private View divider;

    private boolean showDivider = false;

    protected void onBannerClicked(BannerItem info, int index) {
        if (mBannerClickListener != null) {
            mBannerClickListener.onBannerClick(info, index);
        }
    }

    /**
     * Each lookup fills a field only if binding has not already set it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_banner_ex, null);

        if(divider == null)
            divider = view.findViewById(R.id.divider);

        if (mRootView == null) {
            mRootView = (RelativeLayoutEx) view.findViewById(R.id.banner_layout);
        }

        if (mBannerPager == null) {
            mBannerPager = (CYAutoScrollViewPager) view.findViewById(R.id.banner_viewpager);
        }

        if (mBannerDotView == null) {
            mBannerDotView = (GuideDotView) view.findViewById(R.id.banner_dot);
        }
        return view;
    }

    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        // Index 0 is the cycle flag, on by default; index 1 is the ratio, where -1 means none.
        // recycle runs in finally, so the array is freed even if a read throws.
        TypedArray a = activity.obtainStyledAttributes(attrs, StyleableAttrs.BannerFragmentEx);
        try {
            mCycleScroll = a.getBoolean(0, true);
            float ratio = a.getFloat(1, -1.0f);
            mHwRatio = ratio;
        } finally {
            a.recycle();
        }
    }

    public void onPause() {
        super.onPause();
        if (mCycleScroll) {
            mBannerPager.stopAutoScroll();
        }
    }

    public void onResume() {
        super.onResume();
        if (mCycleScroll) {
            mBannerPager.startAutoScroll();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the ratio read in onInflate, or the default -1, once the root view exists.
        mRootView.setHWRatio(mHwRatio);
        mBannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    public void setBannerClickListener(OnBannerClickListener listener) {
        this.mBannerClickListener = listener;
    }

    /**
     * Call this before setImages. The adapter pads its list from this flag when it is built, but
     * reads the flag again on every index lookup, so a later change makes the two disagree.
     */
    public void setCycleScroll(boolean cycle) {
        this.mCycleScroll = cycle;
    }

    public void setImages(List<BannerItem> items) {

        if(showDivider)
            divider.setVisibility(View.VISIBLE);
        else
            divider.setVisibility(View.GONE);

        // A null or empty list hides the whole banner; a single item hides only the dots.
        if ((items != null) && (items.size() != 0)) {
            mRootView.setVisibility(View.VISIBLE);
            if (items.size() > 1) {
                mBannerDotView.setVisibility(View.VISIBLE);
                mBannerDotView.setDotNum(items.size());
            } else {
                mBannerDotView.setVisibility(View.GONE);
            }

            mBannerAdapter = new BannerAdapter(this, items);
            this.mBannerPager.setAdapter(this.mBannerAdapter);
            // Auto-scroll moves every 5000 ms; with cycling the start page is 1, which skips the
            // leading copy.
            this.mBannerPager.setInterval(5000L);
            this.mBannerPager.setCurrentItem(this.mBannerAdapter.getRealFirst());
        } else {
            mRootView.setVisibility(View.GONE);
        }
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setmHwRatio(float ratio) {
        mHwRatio = ratio;
        mRootView.setHWRatio(ratio);
        // requestLayout makes the root measure again with the new ratio.
        mRootView.requestLayout();
    }
}
