package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CYSupportFragTabPagerActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.PhoneHistoryFragment;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallsFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_tabs")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class PhoneCallHistoryTabActivity extends CYSupportFragTabPagerActivity {
    public static int TAB_COUNT = 2;
    public static String TAB_EMERGENCY_CALL = "e";
    public static String TAB_PHONE_ASK = "p";

    @ViewBinding(idStr = "tabs_tv_tab1")
    private TextView tab1View;

    @ViewBinding(idStr = "tabs_tv_tab2")
    private TextView tab2View;

    /**
     * Filled from the "f0" intent extra; the field initializer supplies the fallback when no extra
     * is passed. Values other than "e" and "p" leave the pager where it was.
     */
    @IntentArgs(key = "f0")
    private String mTabIndex = TAB_EMERGENCY_CALL;

    @Override
    protected void createTabs() {
        super.createTabs();
        this.mViewPager.setOnPageChangeListener(new PhoneCallTabChangeListener(this));
        // Page indices here must match getTabId and onClickClinics: 0 is emergency calls and 1 is
        // phone asks.
        if (mTabIndex.equals(TAB_EMERGENCY_CALL)) {
            this.mViewPager.setCurrentItem(0);
        } else if (mTabIndex.equals(TAB_PHONE_ASK)) {
            this.mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected Class<?> getFragmentForTabId(String tabId) {
        // Any id other than TAB_PHONE_ASK falls back to the emergency-call list.
        if (tabId.equals(TAB_PHONE_ASK)) {
            return PhoneHistoryFragment.class;
        }
        return EmergencyCallsFragment.class;
    }

    @Override
    protected int getTabCount() {
        // Must agree with the number of indices that getTabId maps to distinct ids.
        return TAB_COUNT;
    }

    @Override
    protected String getTabId(int index) {
        // Any index outside 0 and 1 maps to the emergency-call tab.
        if (index == 0) {
            return TAB_EMERGENCY_CALL;
        } else if (index == 1) {
            return TAB_PHONE_ASK;
        }
        return TAB_EMERGENCY_CALL;
    }

    @ClickResponder(idStr = {"tabs_tv_tab1", "tabs_tv_tab2"})
    protected void onClickClinics(View view) {
        if (view.getId() == IdRes.tabs_tv_tab1) {
            this.mViewPager.setCurrentItem(0);
        } else if (view.getId() == IdRes.tabs_tv_tab2) {
            this.mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.tab1View.setText(getString(StringRes.entry_emergency_call));
        this.tab2View.setText(getString(StringRes.entry_phone_order));
        setTitle("咨询历史");
    }
}
