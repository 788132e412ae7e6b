package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CYSupportFragTabPagerActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.BadgeRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr="activity_problem_history_tab")
@LoginRequired(entry=RegisterSelectionActivity.class)
@URLRegister(url="garsavio://problem/history/")
public class ProblemHistoryTabActivity extends CYSupportFragTabPagerActivity {
    public static String TAB_TEXT_ASK = "t";
    public static String TAB_PHONE_ASK = "p";

    @ViewBinding(idStr="history_tab_text_badge")
    TextView mTextBadge;
    @ViewBinding(idStr="history_tab_phone_badge")
    TextView mPhoneBadge;

    /**
     * Intent key "f0" chooses the starting tab. TAB_TEXT_ASK opens the text tab, and any other
     * value opens the phone tab.
     */
    @IntentArgs(key="f0")
    private String mTabIndex = TAB_TEXT_ASK;

    @Override
    protected Class<?> getFragmentForTabId(String tabId) {
        // Any tab id other than TAB_TEXT_ASK maps to the phone fragment.
        return tabId.equals(TAB_TEXT_ASK) ?
                ProblemHistoryFragment.class:
                PhoneHistoryFragment.class;
    }

    @Override
    protected int getTabCount() {
        return 2;
    }

    @Override
    protected String getTabId(int index) {
        // Index 0 is text and every other index is phone. This order must match getTabCount and
        // the page numbers used in createTabs and onClickClinics.
        return index == 0 ? TAB_TEXT_ASK : TAB_PHONE_ASK;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(StringRes.problemhis_activity_title);
    }

    @Override
    protected void createTabs() {
        super.createTabs();
        // The listener is registered before the starting page is set, so a move to page 1 is
        // reported to it as well.
        mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));

        if (mTabIndex.equals(TAB_TEXT_ASK)) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    @ClickResponder(idStr={"history_tab_text", "history_tab_phone"})
    protected void onClickClinics(View v) {
        if (v.getId() == IdRes.history_tab_text) {
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == IdRes.history_tab_phone) {
            mViewPager.setCurrentItem(1);
        }
    }

    private void asyncLoadBadge() {
        // Both badges stay hidden until fresh counts arrive, so stale numbers are never shown.
        mTextBadge.setVisibility(View.GONE);
        mPhoneBadge.setVisibility(View.GONE);

        BadgeCountCallback callback = new BadgeCountCallback(this);
        BadgeRequest operation = new BadgeRequest(callback);
        getScheduler().sendOperation(operation);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the counts refresh after returning from a question.
        super.onResume();
        this.asyncLoadBadge();
    }
}
