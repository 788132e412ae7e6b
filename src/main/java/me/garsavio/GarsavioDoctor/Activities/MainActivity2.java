/*
 * Main screen with five tabs: each tab index maps to a one-letter id, and each id maps to a
 * fragment class. Every tab switch goes through setCurrentTab, which first runs the one-time
 * activity-dialog check, then stores the index so the next launch reopens that tab.
 * onContinueCreate restores that tab, checks for updates, may request a VIP event and a vendor
 * notification, and for a logged-in user reopens the last exited activity. A "first_problem"
 * broadcast sets a flag that the next onResume consumes to push the ask-history guide over the
 * whole tab host; otherwise onResume runs the launch-rate check.
 */
package me.garsavio.GarsavioDoctor.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.base.activity.CYFragTabActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.Fragment.Guide.AskHistoryGuideFragment;
import me.garsavio.GarsavioDoctor.Fragment.Knowledge.KnowledgeHomeFragment;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.UserCenterFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.consult.LinkItem2;
import me.garsavio.GarsavioDoctor.Modules.DoctorService.DocServiceHomeFragment;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsTabFragment;
import me.garsavio.GarsavioDoctor.Modules.MessageFlow.MessageFlowListFragment;
import me.garsavio.GarsavioDoctor.Modules.Vendor.Channel.Vendor2345Helper;
import me.garsavio.GarsavioDoctor.Modules.VipEvent.VipEventResponse;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.base.date.UpdateChecker;
import me.garsavio.GarsavioDoctor.View.GarsavioTabBar;
import me.garsavio.yuerapp.global.views.TabIndexListener;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.annotation.GarsavioAnnotation;
import me.garsavio.model.local.LaunchRateHelper;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "activity_tab_host_40")
@URLRegister(url = "garsavio://main/")
@GarsavioAnnotation
public class MainActivity2 extends CYFragTabActivity implements TabIndexListener {

    public static final String GUIDANCE_SHOWED = "guidanceShowed";
    protected static final String TAB_ID_HOME = "h";
    protected static final String TAB_ID_KNOWLEDGE = "k";
    protected static final String TAB_ID_MEDIA = "m";
    protected static final String TAB_ID_SERVICE = "s";
    protected static final String TAB_ID_USER = "u";
    /**
     * Service is index 2 and media index 3, so tab positions run home, knowledge, service, media,
     * user, unlike the order of the id constants above.
     */
    public static final int TAB_INDEX_HOME = 0;
    public static final int TAB_INDEX_KNOWLEDGE = 1;
    public static final int TAB_INDEX_MEDIA = 3;
    public static final int TAB_INDEX_SERVICE = 2;
    public static final int TAB_INDEX_USER = 4;
    public static final String TAB_LAST_INDEX = "lastTabIndex";
    @ViewBinding(idStr = "tabbar_textview_first_badge")
    private TextView mMessageBadge;
    protected GarsavioTabBar mTabBar;
    /**
     * Set by onFirstAskBroadcast, read in onResume, cleared by showAskHistoryGuide.
     */
    private boolean mFirstProblemAsked = false;
    /**
     * Keeps the activity-dialog check to one run per activity instance, at the first tab change.
     */
    private boolean mIsCYActShowed = false;
    /**
     * Per instance; tryUpdate clears it so at most one update search runs per instance.
     */
    protected boolean firstLaunch = true;

    /**
     * The flag is set before the config is read, so missing config or a missing link is not
     * retried later. The dialog is shown when no id is stored under preference "t11" or the stored
     * id differs from the link's id; this method never writes "t11".
     */
    private void checkAndShowCYAct() {
        if (!this.mIsCYActShowed) {
            this.mIsCYActShowed = true;
            me.garsavio.model.consult.AppConfig data = LaunchRequestManager.getInstance(getApplicationContext()).getLocalData();
            if (data != null) {
                LinkItem2 act = data.getGarsavioAct();
                if (act != null) {
                    String pre = PreferenceUtils.get(this, "t11", "");
                    if (TextUtils.isEmpty(pre) || !pre.equals(act.id)) {
                        showDialog(new CYActDialog(this, this, act, act), "");
                    }
                }
            }
        }
    }

    /**
     * setCurrentTab switches content and stores the index; the bar's selected index is set
     * separately so the highlight matches.
     */
    private void jumpToTabAt(int index) {
        setCurrentTab(index);
        getGarsavioTabBar().setSelectedIndex(index);
    }

    private void setLastTab(int lastIndex) {
        PreferenceUtils.set(getApplication(), TAB_LAST_INDEX, lastIndex);
    }

    /**
     * Created lazily with this activity as its TabIndexListener, so bar clicks come back through
     * tabIndexClicked.
     */
    protected GarsavioTabBar getGarsavioTabBar() {
        if (this.mTabBar == null) {
            this.mTabBar = new GarsavioTabBar(this, this);
        }
        return this.mTabBar;
    }

    @Override
    protected Class<?> getFragmentForTabId(String tabId) {
        // Any id other than the four checked, including "u", yields UserCenterFragment.
        return tabId.equals(TAB_ID_HOME) ? MessageFlowListFragment.class : tabId.equals(TAB_ID_KNOWLEDGE) ? KnowledgeHomeFragment.class : tabId.equals(TAB_ID_MEDIA) ? NewsTabFragment.class : tabId.equals(TAB_ID_SERVICE) ? DocServiceHomeFragment.class : UserCenterFragment.class;
    }

    @Override
    protected int getTabCount() {
        // Matches indices 0 to 4 handled by getTabId.
        return 5;
    }

    @Override
    protected String getTabId(int tabIndex) {
        // Out-of-range indices also map to the user tab, e.g. 7 gives "u".
        switch (tabIndex) {
            case TAB_INDEX_HOME:
                return TAB_ID_HOME;
            case TAB_INDEX_KNOWLEDGE:
                return TAB_ID_KNOWLEDGE;
            case TAB_INDEX_SERVICE:
                return TAB_ID_SERVICE;
            case TAB_INDEX_MEDIA:
                return TAB_ID_MEDIA;
            case TAB_INDEX_USER:
                return TAB_ID_USER;
            default:
                return TAB_ID_USER;
        }
    }

    public void loadLastTab() {
        // Defaults to 0, the home tab, when nothing is stored. Because it goes through
        // setCurrentTab, launch itself triggers the activity-dialog check and re-stores the index.
        jumpToTabAt(PreferenceUtils.get(getApplication(), TAB_LAST_INDEX, 0).intValue());
    }

    @Override
    public void onBackPressed() {
        // Fragments pushed by showAskHistoryGuide sit on the back stack; back pops them before
        // leaving the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Deprecated
    @BroadcastResponder(action = "badges")
    protected void onBadgeBroadcast(Context context, Intent intent) {
        // A missing extra reads as 0.
        int serviceCode = intent.getIntExtra("serviceCode", 0);
        if (serviceCode > 0) {
            this.mMessageBadge.setText(String.valueOf(serviceCode));
            // A count of zero or less hides the badge.
            this.mMessageBadge.setVisibility(View.VISIBLE);
            return;
        }
        this.mMessageBadge.setVisibility(View.GONE);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The action bar may be absent, hence the null check.
        if (getCYSupportActionBar() != null) {
            getCYSupportActionBar().showBackBtn(false);
        }
        loadLastTab();
        tryUpdate();
        if (getResources().getBoolean(BoolResources.has_vip_event)) {
            pullVipEvent();
        }
        if (Vendor2345Helper.is2345Vendor()) {
            Vendor2345Helper.send2345Notif(getApplicationContext(), getScheduler());
        }
        // CommonUtils may return null when there is no activity to restore; otherwise that
        // activity is started on top of this one.
        if (User.getUser(this).isLoggedIn()) {
            Intent intent = CommonUtils.getLastExitActivityIntent(this);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SessionManager.enableForceCheckPin();
    }

    @BroadcastResponder(action = "first_problem")
    protected void onFirstAskBroadcast(Context context, Intent intent) {
        Log.e("URL", "get broadcast");
        // Preference "p6" defaults to true and is set false here, so only the first such broadcast
        // ever raises the flag; later ones change nothing.
        if ("first_problem".equals(intent.getAction()) && PreferenceUtils.get(getApplication(), "p6", true).booleanValue()) {
            PreferenceUtils.set(getApplication(), "p6", false);
            this.mFirstProblemAsked = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is checked first, so an intent without "f0" leaves the current tab as it is;
        // the default of 0 never applies.
        if (intent.hasExtra("f0")) {
            jumpToTabAt(intent.getIntExtra("f0", 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guide takes precedence over the rate check on that resume.
        if (this.mFirstProblemAsked) {
            showAskHistoryGuide();
        } else {
            LaunchRateHelper.shouldRate(this);
        }
    }

    protected void pullVipEvent() {
        // Both keys combine short app version and vendor, so each version and vendor pair keeps
        // its own flags; with version "3.2" and vendor "x" this gives "3.2x_ended" and
        // "3.2x_shown".
        String handsel_ended_tag = new StringBuilder(String.valueOf(VersionInfo.getShortAppVersion())).append(AppConfig.Vendor).append("_ended").toString();
        String vip_event_shown = new StringBuilder(String.valueOf(VersionInfo.getShortAppVersion())).append(AppConfig.Vendor).append("_shown").toString();
        // The request is sent only when neither flag is set and the user is not logged in; the
        // callback gets both keys so it can update them.
        if (!PreferenceUtils.get(this, vip_event_shown, false).booleanValue() && !PreferenceUtils.get(this, handsel_ended_tag, false).booleanValue()) {
            if (!User.getUser(this).isLoggedIn()) {
                getScheduler().sendOperation(new ObjectRequest("/api/temp/has_handsel_vip_activity", VipEventResponse.class, new VipEventCallback(this, vip_event_shown, handsel_ended_tag)));
            }
        }
    }

    @Override
    protected void setCurrentTab(int newTabIndex) {
        // The dialog check and stored index come before the base switch.
        checkAndShowCYAct();
        setLastTab(newTabIndex);
        super.setCurrentTab(newTabIndex);
    }

    protected void showAskHistoryGuide() {
        // Cleared first so a later onResume does not push the guide again.
        this.mFirstProblemAsked = false;
        AskHistoryGuideFragment fragment = new AskHistoryGuideFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces the tab host root and is added to the back stack, so back returns to the tabs.
        transaction.replace(IdRes.tabhost_activity_root, fragment);
        transaction.addToBackStack(null);
        // Allows commit after state is saved, since this can run during onResume without throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void tabIndexClicked(int tabIndex) {
        setCurrentTab(tabIndex);
    }

    protected void tryUpdate() {
        // Gated by the enable_auto_update resource and by firstLaunch.
        if (getResources().getBoolean(BoolResources.enable_auto_update) && this.firstLaunch) {
            this.firstLaunch = false;
            UpdateChecker.searchUpdate(this, false, false);
        }
    }
}
