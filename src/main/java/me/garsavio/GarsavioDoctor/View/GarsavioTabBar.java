package me.garsavio.GarsavioDoctor.View;

import android.app.Activity;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.views.TabIndexListener;

/**
 * The older versions' five-tab bar: the tab containers under the activity's tab_host_tab_bar (the
 * containers the program's TabBarManager drives); a tapped tab becomes the selected one and its
 * index goes to the listener.
 */
public class GarsavioTabBar implements View.OnClickListener {
    protected static final int[] TAB_IDS = {R.id.tabbar_relativelayout_hospital, R.id.tabbar_relativelayout_goods,
            R.id.tabbar_relativelayout_home, R.id.tabbar_relativelayout_circle, R.id.tabbar_relativelayout_usercenter};

    protected final View[] mTabs = new View[TAB_IDS.length];
    protected final TabIndexListener mListener;
    protected int mSelectedIndex;

    public GarsavioTabBar(Activity activity, TabIndexListener listener) {
        mListener = listener;
        View bar = activity.findViewById(R.id.tab_host_tab_bar);
        for (int i = 0; i < TAB_IDS.length; i++) {
            mTabs[i] = bar.findViewById(TAB_IDS[i]);
            mTabs[i].setOnClickListener(this);
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        mTabs[mSelectedIndex].setSelected(false);
        mTabs[index].setSelected(true);
        mSelectedIndex = index;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                setSelectedIndex(i);
                mListener.tabIndexClicked(i);
            }
        }
    }
}
