/*
 * A horizontal bar of tab views kept in step with a FragmentTabHost taken from the activity. setup
 * must run before addTab, because addTab registers each tab with mTabHost. Each tab view is tagged
 * with its tab tag and gets a click listener. When the host reports a change, onTabChanged checks
 * the tab_text CheckedTextView in the child whose tag matches and unchecks the rest; untagged
 * dividers are skipped.
 */
package me.garsavio.widget.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import me.garsavio.GarsavioYuer.R;

public class FragmentTabWidget extends LinearLayout implements TabHost.OnTabChangeListener {

    FragmentTabHost mTabHost;


    public FragmentTabWidget(Context context) {
        super(context);
    }

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public FragmentTabWidget(Context context, AttributeSet attrs, int
            defStyle) {
        super(context, attrs, defStyle);
    }

    public void addTab(String tag, int textResId, Class fragment) {
        // textResId is inflated as a layout with no parent, so that layout must contain a tab_text
        // CheckedTextView for onTabChanged.
        addTab(tag, inflate(getContext(), textResId, null), fragment);
    }

    public void addTab(String tag, View v, Class fragment) {
        if (getChildCount() > 0) {
            // Puts a divider before every tab after the first, so dividers and tabs alternate.
            inflate(getContext(), R.layout.view_vertical_divider, this);
        }
        // Width 0 with weight 1 gives all tabs equal shares of the bar.
        addView(v, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        v.setTag(tag);
        // The tag serves as the tab spec tag and as its indicator; the fragment class gets null
        // arguments.
        mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(tag),
                fragment, null);
        v.setOnClickListener(new TabTagClickListener(this, tag));

    }

    @Override
    public void onTabChanged(String tag) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getTag() != null) {
                CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.tab_text);
                if (view.getTag().equals(tag)) {
                    textView.setChecked(true);
                } else {
                    textView.setChecked(false);
                }
            }
        }
    }


    public void setup(FragmentActivity activity, int resId) {
        setOrientation(HORIZONTAL);
        // Needs a FragmentTabHost with id android.R.id.tabhost in the activity; resId is the
        // container for the tab fragments.
        mTabHost = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        mTabHost.setup(getContext(), activity.getSupportFragmentManager(), resId);
        mTabHost.setOnTabChangedListener(this);

    }
}
