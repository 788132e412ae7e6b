/*
 * Dialog fragment that pages through four guide views in a ViewPager, with four bound dot views.
 * onCreate sets a title-less style; onCreateView inflates the layout, binds the annotated fields
 * with ViewBinder, then fills the pager and wires the buttons and click listeners, each built on
 * this fragment. setAlpha gives one way to set a view's opacity on every API level.
 */
package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.Activities.Reading.WeeklyDigestActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class HomePageGuideFragment extends DialogFragment {

    /**
     * Filled by ViewBinder from the id string, so it stays null until bindView has run.
     */
    @ViewBinding(idStr = "fragment_homepage_viewpager")
    ViewPager mViewPager;

    @ViewBinding(idStr = "homepage_guide_dot1")
    View mDot1;

    @ViewBinding(idStr = "homepage_guide_dot2")
    View mDot2;

    @ViewBinding(idStr = "homepage_guide_dot3")
    View mDot3;

    @ViewBinding(idStr = "homepage_guide_dot4")
    View mDot4;

    /**
     * The first three pages share one GuideViewClickListener; the fourth gets none, and its two
     * buttons are wired separately in onCreateView.
     */
    private void initViewPager(LayoutInflater inflater) {
        ArrayList<View> views = new ArrayList<View>();

        GuideViewClickListener listener = new GuideViewClickListener(this);

        View view = inflater.inflate(LayoutRes.view_home_guidance1, null);
        view.setOnClickListener(listener);
        views.add(view);

        view = inflater.inflate(LayoutRes.view_home_guidance2, null);
        view.setOnClickListener(listener);
        views.add(view);

        view = inflater.inflate(LayoutRes.view_home_guidance3, null);
        view.setOnClickListener(listener);
        views.add(view);

        view = inflater.inflate(LayoutRes.view_home_guidance4, null);
        views.add(view);

        // Reuses the pager adapter defined in WeeklyDigestActivity, which is given the four pages
        // in display order.
        WeeklyDigestActivity.ViewPagerAdapter adapter = new WeeklyDigestActivity.ViewPagerAdapter(views);

        mViewPager.setAdapter(adapter);
        // The page change listener also gets this fragment.
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    final void setAlpha(View view, float value) {
        // View.setAlpha is unavailable before API 11, so fake it with a fixed animation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Start and end alpha are equal, so the view holds value until the animation is
            // replaced.
            final AlphaAnimation anim = new AlphaAnimation(value, value);
            anim.setDuration(100);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        } else {
            // From API 11 the property is set directly, without an animation.
            view.setAlpha(value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, which runs before the dialog and its view are created.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix_NotDim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutRes.fragment_homepage_guide, null);
        // Must run before initViewPager, which dereferences mViewPager.
        ViewBinder.bindView(contentView, this);

        this.initViewPager(inflater);

        contentView.findViewById(IdRes.view_home_guidance4_login).setOnClickListener(
                new LoginClickListener(this));

        contentView.findViewById(IdRes.view_home_guidance4_go).setOnClickListener(
                new GoClickListener(this));

        // Registered on the pager itself, separately from the per-page listeners.
        mViewPager.setOnClickListener(new ViewPagerClickListener(this));

        return contentView;
    }
}
