// Stand-in for FlycoTabLayout: a row of tabs built from CustomTabEntity items. A tap selects the
// tab and calls the listener. The tab row is kept in the private LinearLayout field "c", which
// the app reads by reflection.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.a.b_2;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    private final LinearLayout c;
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private int currentTab;
    private b_2 listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c = new LinearLayout(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabData) {
        tabs.clear();
        tabs.addAll(tabData);
        c.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(tabs.get(i).getTabTitle());
            final int position = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            c.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void a(ArrayList<? extends CustomTabEntity> tabData) {
        setTabData(tabData);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void a(int position) {
        setCurrentTab(position);
    }

    public void setOnTabSelectListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 listener) {
        setOnTabSelectListener(listener);
    }

    /** The title view of the first tab. */
    public TextView a() {
        return (TextView) c.getChildAt(0);
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.a(position);
            }
        } else if (listener != null) {
            listener.a();
        }
    }

    private void updateTabs() {
        for (int i = 0; i < c.getChildCount(); i++) {
            TextView title = (TextView) c.getChildAt(i);
            boolean selected = i == currentTab;
            title.setSelected(selected);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int icon = selected ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon();
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
