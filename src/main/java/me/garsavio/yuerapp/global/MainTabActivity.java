/*
 * Hosts the app's main screen as a tab activity whose tabs each show a fragment, picked by mapping
 * a tab id through MainTab.path2Tab. On creation it sends device info, may check for updates,
 * picks a tab from the launching intent, registers a logout receiver and a chat message listener,
 * may ask for a rating, and ends on HOME. Tabs change through intents, tab bar clicks and EventBus
 * events. The TabHolder from the global config package is only stored and applied at the next
 * onResume, while the home package's TabHolder switches at once. Tab positions are MainTab
 * ordinals throughout.
 */
package me.garsavio.yuerapp.global;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.stats.agent.StatsAgent;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYFragTabActivity;
import me.garsavio.base.guard.BackToExitApp;
import me.garsavio.base.date.UpdateChecker;
import me.garsavio.cyutil.os.SystemUtil;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.MainTab;
import me.garsavio.widget.dialog.AlertEditDialog;
import me.garsavio.yuerapp.circle.views.CircleHomeFragment;
import me.garsavio.model.local.LaunchRateHelper;
import me.garsavio.yuerapp.global.config.TabHolder;
import me.garsavio.yuerapp.global.views.TabBarManager;
import me.garsavio.yuerapp.global.views.TabIndexListener;
import me.garsavio.yuerapp.global.views.TabInterceptListener;
import me.garsavio.yuerapp.home.views.TabHomeFragment2_4_0;
import me.garsavio.yuerapp.mall.views.TabMallHomeFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeListFragment;
import me.garsavio.yuerapp.update.UpdateManager;
import me.garsavio.yuerapp.usercenter.views.TabUserCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BackToExitApp
@ContentView(id = R.layout.activity_main_activity)
public class MainTabActivity extends CYFragTabActivity implements TabIndexListener, TabInterceptListener {
    private static final String TAG = MainTabActivity.class.getSimpleName();
    @ViewBinding(id = R.id.tabbar_textview_home)
    public TextView mHomeTab;
    /**
     * Logout receiver set by regesterBroadcast; onDestroy unregisters it and clears the field.
     */
    BroadcastReceiver mReceiver;
    private ChatMessageListener mMsgListener;
    /**
     * Tab waiting to be shown at the next onResume, or null when nothing is pending; set by
     * onContinueCreate and onChangeTabEvent, cleared once applied.
     */
    private MainTab mSelectedTab;
    private TabBarManager mTabBar;
    /**
     * Limits tryUpdate to one check per activity instance.
     */
    private boolean firstLaunch = true;

    /**
     * Shown from onContinueCreate when LaunchRateHelper.shouldRate allows it; the dialog cannot be
     * cancelled, so the user must pick one of the two buttons, which RateAppDialogListener
     * handles.
     */
    private void showScoreDialog() {
        new AlertEditDialog(this).setCanCancel(false).setTitle(getString(R.string.please_rate_us_title)).setMessage(getString(R.string.please_rate_us_content)).setButtons(getString(R.string.ok), getString(R.string.rate_nexttime)).setOnButtonClickListener(new RateAppDialogListener(this)).show();
    }

    /**
     * Checks only when all three hold: the AppConfig vendor does not turn auto update off, the
     * enable_auto_update resource is true, and no check has run yet. The flag is cleared before
     * the search starts, so later calls do nothing.
     */
    private void tryUpdate() {
        if (!SystemUtil.isCloseAutoUpdateVendor(getApplicationContext(), AppConfig.Vendor) && getResources().getBoolean(R.bool.enable_auto_update) && this.firstLaunch) {
            this.firstLaunch = false;
            UpdateChecker.searchUpdate(this, false, false);
        }
    }

    /**
     * Creates the tab bar manager on first use and returns the same instance afterwards;
     * jumpToTabAt goes through here, so the bar exists after the first tab switch.
     */
    protected TabBarManager getGarsavioTabBar() {
        if (this.mTabBar == null) {
            this.mTabBar = new TabBarManager(this, this);
        }
        return this.mTabBar;
    }

    /**
     * Maps a tab id to the fragment class shown in it, passing the id through MainTab.path2Tab,
     * the same mapping processIntent applies to URI paths.
     */
    @Override
    protected Class<?> getFragmentForTabId(String tabId) {
        Class<?> cls;
        switch (MainTab.path2Tab(tabId)) {
            case HOSPITAL:
                cls = ServiceHomeListFragment.class;
                break;
            case GOODS:
                cls = TabMallHomeFragment.class;
                break;
            case CIRCLE:
                cls = CircleHomeFragment.class;
                break;
            case USERCENETER:
                cls = TabUserCenterFragment.class;
                break;
            case HOME:
                cls = TabHomeFragment2_4_0.class;
                break;
            // Any other MainTab value shows the same fragment as HOSPITAL.
            default:
                cls = ServiceHomeListFragment.class;
                break;
        }
        return cls;
    }

    /**
     * Fixed at five; getTabId bounds indexes by MainTab.values().length, not by this count.
     */
    @Override
    protected int getTabCount() {
        return 5;
    }

    @Override
    public FragmentTabHost getTabHost() {
        return this.mTabHost;
    }

    /**
     * An out-of-range index falls back to 0, so getTabId(-1) returns the toString of
     * MainTab.values()[0].
     */
    @Override
    protected String getTabId(int index) {
        if (index < 0 || index >= MainTab.values().length) {
            index = 0;
        }
        return MainTab.values()[index].toString();
    }

    /**
     * Asks ActivityManager for the single most recent task and returns the class name of its top
     * activity, or null when the system returns no list.
     */
    String getTopActivity(Activity activity) {
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) activity.getSystemService("activity")).getRunningTasks(1);
        if (runningTasks != null) {
            return runningTasks.get(0).topActivity.getClassName();
        }
        return null;
    }

    /**
     * Logs a stats event named for the tab, then selects it in both the tab host and the tab bar
     * by enum ordinal, which keeps the two in step; a tab without a listed event is still
     * selected.
     */
    protected void jumpToTabAt(MainTab mainTab) {
        if (mainTab == MainTab.HOME) {
            StatsAgent.onEvent(this, "app_Home_click");
        } else if (mainTab == MainTab.HOSPITAL) {
            StatsAgent.onEvent(this, "app_Service_click");
        } else if (mainTab == MainTab.CIRCLE) {
            StatsAgent.onEvent(this, "app_Community_click");
        } else if (mainTab == MainTab.USERCENETER) {
            StatsAgent.onEvent(this, "app_Usercenter_click");
        } else if (mainTab == MainTab.GOODS) {
            StatsAgent.onEvent(this, "app_Shop_click");
        }
        setCurrentTab(mainTab.ordinal());
        getGarsavioTabBar().setSelectedIndex(mainTab.ordinal());
    }

    @Override
    public void onBackPressed() {
        // A fragment pushed onto the back stack is popped first; only an empty back stack reaches
        // the default handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only stores the requested tab; because registration lasts from onCreate to onDestroy, an
     * event received while another activity is in front takes effect when this one resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(TabHolder tabHolder) {
        this.mSelectedTab = tabHolder.tab;
    }

    /**
     * Order matters: processIntent runs before the intercept listener is set and, through
     * jumpToTabAt, creates mTabBar, so the null check below passes. The final jump to HOME
     * overrides the intent's tab, and mSelectedTab makes onResume select HOME again.
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        if (getCYSupportActionBar() != null) {
            getCYSupportActionBar().showBackBtn(false);
        }
        DeviceInfoHelper.sendDeviceInfo(this);
        tryUpdate();
        processIntent();
        regesterBroadcast();
        if (this.mTabBar != null) {
            this.mTabBar.mIntercetpListener = this;
        }
        regHuanxinMsgListener();
        UpdateManager.getInstance().checkUpdate(this);
        if (LaunchRateHelper.shouldRate(this)) {
            showScoreDialog();
        }
        this.mSelectedTab = MainTab.HOME;
        jumpToTabAt(MainTab.HOME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Releases what creation registered, nulling each field so a second release is skipped.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (this.mMsgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(this.mMsgListener);
            this.mMsgListener = null;
        }
        if (this.mReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.mReceiver);
            this.mReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onInterceptTabClick(int index) {
        return false;
    }

    /**
     * setIntent makes getIntent return the new intent, so processIntent picks the tab from the new
     * URI rather than the one the activity started with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processIntent();
    }

    /**
     * Applies and clears any pending tab, so each stored tab is shown once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.mSelectedTab != null) {
            jumpToTabAt(this.mSelectedTab);
            this.mSelectedTab = null;
        }
    }

    /**
     * Picks the tab from the intent's URI path through MainTab.path2Tab; an intent with no data
     * opens HOSPITAL.
     */
    protected void processIntent() {
        MainTab mainTab = MainTab.HOSPITAL;
        Uri data = getIntent().getData();
        if (data != null) {
            mainTab = MainTab.path2Tab(data.getPath());
        }
        jumpToTabAt(mainTab);
    }

    public void regHuanxinMsgListener() {
        // Replaces this activity's listener; onDestroy removes it. This activity calls it from
        // onContinueCreate.
        if (this.mMsgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(this.mMsgListener);
        }
        this.mMsgListener = new ChatMessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(this.mMsgListener);
    }

    /**
     * Listens on the app-local LocalBroadcastManager for the logout action, with an
     * ActivityFinishReceiver built on this activity; onDestroy unregisters it.
     */
    protected void regesterBroadcast() {
        this.mReceiver = new ActivityFinishReceiver(this);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(this.mReceiver, new IntentFilter("me.garsavio.GarsavioYuerIntent.ACTION_LOGOUT"));
    }

    /**
     * Called by the tab bar with a raw index and passes it straight to setCurrentTab, without the
     * stats event or tab bar update that jumpToTabAt does.
     */
    @Override
    public void tabIndexClicked(int index) {
        setCurrentTab(index);
    }

    /**
     * Unlike onChangeTabEvent, this home TabHolder event switches tabs right away on the main
     * thread, even when the activity is not in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTab(me.garsavio.yuerapp.home.model.TabHolder homeTabEvent) {
        jumpToTabAt(homeTabEvent.mTab);
    }
}
