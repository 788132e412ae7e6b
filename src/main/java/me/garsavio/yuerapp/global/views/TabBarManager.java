/*
 * Drives a bar of five tabs. All per-tab arrays are indexed by the same tab position. The
 * constructor finds each tab's container, title and badge inside tab_host_tab_bar, gives every
 * container the shared TabClickListener, and selects tab 0. setSelectedIndex restores the previous
 * tab's normal icon and color, then applies the pressed icon and pink text to the new tab. Clicks
 * reach TabClickListener, which asks the optional interceptor, then calls setSelectedIndex and the
 * callback.
 */
package me.garsavio.yuerapp.global.views;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public final class TabBarManager {
    /**
     * The icon, container, title and badge arrays must keep the same order and length; loops are
     * bounded by sRelativeLayoutIds.length, so a shorter array would throw.
     */
    private static final int[] sSelectedIconImageIds = {R.drawable.tab_bar_doctor_pressed, R.drawable.tab_bar_goods_pressed, R.drawable.tab_bar_quickask_pressed, R.drawable.tab_bar_discovery_pressed, R.drawable.tab_bar_usercenter_pressed};
    private static final int[] sNormalIconImageIds = {R.drawable.tab_bar_doctor_normal, R.drawable.tab_bar_goods_normal, R.drawable.tab_bar_quickask_normal, R.drawable.tab_bar_discovery_normal, R.drawable.tab_bar_usercenter_normal};
    /**
     * Package-visible so that TabClickListener can map a clicked view id back to a tab index.
     */
    static final int[] sRelativeLayoutIds = {R.id.tabbar_relativelayout_hospital, R.id.tabbar_relativelayout_goods, R.id.tabbar_relativelayout_home, R.id.tabbar_relativelayout_circle, R.id.tabbar_relativelayout_usercenter};
    private static final int[] sTitleIds = {R.id.tabbar_textview_hospital, R.id.tabbar_textview_goods, R.id.tabbar_textview_home, R.id.tabbar_textview_circle, R.id.tabbar_textview_usercenter};
    private static final int[] sBadgeIds = {R.id.tabbar_textview_badge_hospital, R.id.tabbar_textview_badge_goods, R.id.tabbar_textview_badge_home, R.id.tabbar_textview_badge_circle, R.id.tabbar_textview_badge_usercenter};
    TabIndexListener mCallback = null;
    /**
     * Optional; when null, every matched click goes through.
     */
    public TabInterceptListener mIntercetpListener;
    private View.OnClickListener listener = new TabClickListener(this);
    private int mSelectedIndex = 0; //被选中index
    private int mSelectedTextColor; //被选中Text颜色
    TextView[] mTitles; //标签名称
    private int mUnselectedTextColor; //没被选中Text颜色
    private int mBlackTextColor;
    private View[] mTabBarLinearLayouts;
    private View[] mBadges;



    public TabBarManager(Activity activity, TabIndexListener listener) {
        this.mIntercetpListener = null;
        this.mCallback = listener;
        this.mSelectedTextColor = activity.getResources().getColor(R.color.yuer_pink);
        // Both the unselected and black colors come from text_black, so the index-2 branch in
        // setSelectedIndex currently produces the same color.
        this.mUnselectedTextColor = activity.getResources().getColor(R.color.text_black);
        this.mBlackTextColor = activity.getResources().getColor(R.color.text_black);
        this.mTitles = new TextView[sRelativeLayoutIds.length];
        this.mTabBarLinearLayouts = new View[sRelativeLayoutIds.length];
        this.mBadges = new View[sRelativeLayoutIds.length];
        View layout = activity.findViewById(R.id.tab_host_tab_bar);
        for (int i = 0; i < sRelativeLayoutIds.length; i++) {
            this.mTitles[i] = (TextView) layout.findViewById(sTitleIds[i]);
            this.mTabBarLinearLayouts[i] = layout.findViewById(sRelativeLayoutIds[i]);
            this.mBadges[i] = layout.findViewById(sBadgeIds[i]);
            this.mTabBarLinearLayouts[i].setOnClickListener(this.listener);
        }
        // mSelectedIndex starts at 0, so this clears tab 0 and then selects it again, leaving tab
        // 0 highlighted.
        setSelectedIndex(0);
    }

    public final int getCurrentIndex() {
        return this.mSelectedIndex;
    }

    /**
     * index must be 0 to 4, or an array access throws. Clearing the old tab before styling the new
     * one means that reselecting the current tab leaves it selected. Example: moving from 0 to 3
     * resets tab 0 and highlights tab 3.
     */
    public final void setSelectedIndex(int index) {
        this.mTabBarLinearLayouts[this.mSelectedIndex].setSelected(false);
        this.mTitles[this.mSelectedIndex].setCompoundDrawablesWithIntrinsicBounds(0, sNormalIconImageIds[this.mSelectedIndex], 0, 0);
        // Tab 2 is the home tab and gets its own unselected color.
        if (this.mSelectedIndex != 2) {
            this.mTitles[this.mSelectedIndex].setTextColor(this.mUnselectedTextColor);
        } else {
            this.mTitles[this.mSelectedIndex].setTextColor(this.mBlackTextColor);
        }
        this.mTabBarLinearLayouts[index].setSelected(true);
        this.mTitles[index].setCompoundDrawablesWithIntrinsicBounds(0, sSelectedIconImageIds[index], 0, 0);
        this.mTitles[index].setTextColor(this.mSelectedTextColor);
        this.mSelectedIndex = index;
    }
}
