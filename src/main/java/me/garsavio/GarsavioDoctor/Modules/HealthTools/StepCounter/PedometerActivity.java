/*
 * Runs the step counter screen, which has one ViewPager page per recorded day. The day shown is
 * kept in mDate, and StepCounterManager converts between pager index and date. Page changes, arrow
 * clicks and resumes all call updateDateViews and updateSettingBtn, which refresh the title,
 * arrows and calorie views from that date. The action bar button starts or pauses counting and
 * follows the running-state broadcast. Opening the screen reports a gold task, and at 21:00 or
 * later it may show milestone or record dialogs.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog.StepCounter5000Dialog;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog.StepCounterRecordBreakingDialog;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog.StepCounterUserInfoDialog;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.CalorieInfo;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.model.network.GoldTaskFinishOperation;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.GarsavioDoctor.Utility.ShortcutUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.GarsavioDoctor.View.CustomActionBar;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "dau_activity_pedometer")
public class PedometerActivity extends CYSupportActivity implements OnPageChangeListener {
    /**
     * Preference key in the StepCounterManager preferences. The value "no" makes every resume show
     * the compatibility alert, and takeGold sends the stored value, or "unknown", with its report.
     */
    public static final String KEY_STEP_COUNTER_BACKGROUND_SUPPORT = "KEY_STEP_COUNTER_BACKGROUND_SUPPORT_NEW";
    protected StepCounterPagerAdapter mAdapter;
    @ViewBinding(idStr = "step_counter_linear_layout_content")
    protected View mContentLayout;
    @IntentArgs(key = "h12")
    protected String mDate = StepDateUtils.getCalendarStrYMD(Calendar.getInstance());
    @ViewBinding(idStr = "stepcounter_imageview_food")
    private ImageView mImageFood;
    @ViewBinding(idStr = "step_counter_image_view_next_date")
    protected View mNextDate;
    @ViewBinding(idStr = "step_counter_image_view_previous_date")
    protected View mPreviousDate;
    @ViewBinding(idStr = "stepcounter_textview_calories")
    private TextView mTextCalories;
    @ViewBinding(idStr = "stepcounter_btn_calories")
    private LinearLayout mViewCalories;
    @ViewBinding(idStr = "step_counter_viewpager")
    protected ViewPager mViewPager;
    @ViewBinding(idStr = "stepcounter_btn_setting")
    private View mViewSettings;

    private void countCalories() {
        // Calories are always computed for mDate, the day on screen, not for today.
        int count = StepCounterManager.sharedInstance().getCalories(this.mDate, this);
        CalorieInfo info = new CalorieInfo(count);
        // The food picture is shown only when CalorieInfo has an equivalent to show. Otherwise the
        // text has just the calorie count, and the image is made INVISIBLE rather than GONE, so
        // the layout keeps its space.
        if (info.getDoubledCount() > 0) {
            this.mTextCalories.setText("消耗" + count + "大卡 ≈ " + info.getChineseCount());
            this.mImageFood.setImageResource(info.getWhiteIcon());
            this.mImageFood.setVisibility(View.VISIBLE);
            return;
        }
        this.mTextCalories.setText("消耗" + count + "大卡");
        this.mImageFood.setVisibility(View.INVISIBLE);
    }

    // Opened from the step counter push or through a MAIN launch, e.g. the shortcut
    private boolean fromPush() {
        // A MAIN action sends the app-init local broadcast on every call, and both takeGold and
        // onBackPressed call this method.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("me.garsavio.GarsavioDoctor.Module.HealthTools.StepCounter.STEP_COUNTER_LOCAL_PUSH_ACTION")) {
                    return true;
                }
                if (action.equals("android.intent.action.MAIN")) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("me.garsavio.GarsavioApp.ACTION_APP_INIT"));
                    return true;
                }
            }
        }
        return false;
    }

    private int getRunningStateRes() {
        return StepCounterManager.sharedInstance().isRunning(this) ? DrawableRes.pedometer_icon_pause : DrawableRes.pedometer_icon_start;
    }

    @BroadcastResponder(action = "share_succeed")
    private void onShareSuccess(Context context, Intent intent) {
        // A successful share counts as finishing the passometer gold task.
        new OperationScheduler(this).sendOperation(new GoldTaskFinishOperation("passometer", "", null));
    }

    private void takeGold() {
        String supportBackground = PreferenceUtils.getFrom(this, "StepCounterManager", KEY_STEP_COUNTER_BACKGROUND_SUPPORT, "unknown");
        // The query carries the stored background-support value and the source: notification when
        // fromPush is true, normal otherwise. Because it calls fromPush, a MAIN launch also fires
        // the app-init broadcast here.
        new GoldTaskRequest(this, "/api/gold/task/local/finish?name=passometer&background_support=" + supportBackground + "&source=" + (fromPush() ? "notification" : "normal")).sendOperation(new OperationScheduler(this));
    }

    private void updateRunningBtn() {
        getCYSupportActionBar().setNaviImgBtn2(getRunningStateRes());
    }

    @ClickResponder(idStr = {"step_counter_image_view_previous_date", "step_counter_image_view_next_date"})
    public void dateChanged(View view) {
        // Only the previous-date arrow moves back, and any other bound view moves forward.
        // ViewPager clamps an index past either end, so a click on the first or last page leaves
        // the page where it is and only refreshes the views.
        if (view.getId() == IdRes.step_counter_image_view_previous_date) {
            this.mViewPager.setCurrentItem(this.mViewPager.getCurrentItem() - 1);
        } else {
            this.mViewPager.setCurrentItem(this.mViewPager.getCurrentItem() + 1);
        }
        updateDateViews();
        updateSettingBtn();
    }

    @Override
    public GarsavioActionBar getCYSupportActionBar() {
        // The bar is built lazily from the custom layout. If its views are not ready, the cached
        // bar is dropped and null is returned, so the next call builds it again.
        if (this.mActionBar == null) {
            getSupportActionBar().setCustomView(LayoutRes.pedometer_action_bar);
            this.mActionBar = new CustomActionBar(this);
        }
        if (!this.mActionBar.isViewInited()) {
            this.mActionBar = null;
        }
        return this.mActionBar;
    }

    @Override
    public void onBackPressed() {
        if (fromPush()) {
            // When the screen was opened from the push or from a MAIN launch, the main tab
            // activity is opened with f0 set to 0 before the normal back handling.
            NV.o(this, MainTabActivity.class, "f0", Integer.valueOf(0));
        }
        super.onBackPressed();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The second action bar button shows pause while counting and start while idle. Its
        // listener handles the toggle.
        getCYSupportActionBar().setNaviImgBtn2(getRunningStateRes(), new RunningButtonListener(this));
        this.mAdapter = new StepCounterPagerAdapter(getSupportFragmentManager());
        this.mViewPager.setAdapter(this.mAdapter);
        this.mViewPager.setOnPageChangeListener(this);
        takeGold();
        // The 5000-step dialog needs a positive day count and an hour of 21 or later, so it is not
        // shown before 21:00.
        int day5000 = StepCounterManager.sharedInstance().getDayOf5000(true, this);
        if (day5000 > 0 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 21) {
            showDialog(new StepCounter5000Dialog(day5000, this), "");
        }
        // The home-screen shortcut is created only when the enable_step_counter_shortcut resource
        // is true.
        if (getResources().getBoolean(BoolResources.enable_step_counter_shortcut)) {
            ShortcutUtils.createShortcut(this, "晴川计步器", DrawableRes.message_step, PedometerActivity.class);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page changes which day is shown, so mDate, the title, the arrows and the
        // calorie views are refreshed together.
        updateDateViews();
        updateSettingBtn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is refreshed on every resume, before the jump to mDate's page, so the page
        // index matches current data.
        this.mAdapter.setRecordSteps(StepCounterManager.sharedInstance().getRecordStepCount());
        this.mAdapter.notifyDataSetChanged();
        this.mViewPager.setCurrentItem(StepCounterManager.sharedInstance().getDateIndex(this.mDate));
        updateSettingBtn();
        updateRunningBtn();
        updateDateViews();
        StepCounterManager.sharedInstance().activityShown(this);
        // The record dialog needs all three conditions: a previous record date exists, the hour is
        // 21 or later, and today's count is above 500. For example, 600 steps at 21:30 with a past
        // record shows it, while 600 steps at 20:59 does not.
        if (!(TextUtils.isEmpty(StepCounterManager.sharedInstance().getPreviousRecordDate(true, this)) || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 21 || StepCounterManager.sharedInstance().getCurrentStep() <= 500)) {
            showDialog(new StepCounterRecordBreakingDialog(this), "");
        }
        if ("no".equals((String) PreferenceUtils.getFrom(this, "StepCounterManager", KEY_STEP_COUNTER_BACKGROUND_SUPPORT, "unknown"))) {
            showDialog(new AlertDialogFragment().setTitle("友情提示").setMessage("晴川计步器无法完美兼容你的手机，可能造成计步不准确，请谅解。").setButtons("我知道了"), "");
        }
    }

    // State is deliberately not saved
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @BroadcastResponder(action = "STEP_COUNTER_RUNNING_STATE_CHANGED")
    public void runningStateChanged(Context context, Intent intent) {
        updateRunningBtn();
    }

    @ClickResponder(idStr = {"stepcounter_btn_setting", "stepcounter_btn_calories"})
    public void setUserInfo(View view) {
        StepCounterUserInfoDialog dialog = new StepCounterUserInfoDialog();
        dialog.setListener(new UserInfoListener(this));
        showDialog(dialog, "");
    }

    @ClickResponder(idStr = {"stepcounter_btn_share"})
    public void share(View view) {
        // The tag check keeps a second tap from opening another share dialog while one is showing.
        if (getSupportFragmentManager().findFragmentByTag("DAUshare") == null) {
            StepCounterManager stepCounterManager = StepCounterManager.sharedInstance();
            String date = stepCounterManager.getStepRecordDate(this.mViewPager.getCurrentItem());
            // The content is invalidated before the screenshot so that the captured page is
            // redrawn.
            this.mContentLayout.invalidate();
            // Gets the fragment for the current page from the adapter and captures it as the
            // shared image.
            Bitmap screenshot = ((PedometerStaticFragment) this.mAdapter.instantiateItem(this.mViewPager, this.mViewPager.getCurrentItem())).takeScreenShot();
            String filePath = FileUtils.savePic(screenshot);
            int step = stepCounterManager.getStep(date);
            int sharedCal = 0;
            // Calories are added only once user data is set. A result of 0 falls back to the
            // steps-only message.
            if (stepCounterManager.isDataSet(this)) {
                sharedCal = stepCounterManager.getCalories(date, this);
            }
            String shareMsg;
            if (sharedCal != 0) {
                shareMsg = String.format(Locale.getDefault(), "今天走了%d步，消耗了%d大卡热量 #晴川健康#", new Object[]{Integer.valueOf(step), Integer.valueOf(sharedCal)});
            } else {
                shareMsg = String.format(Locale.getDefault(), "今天走了%d步，#晴川健康#", new Object[]{Integer.valueOf(step)});
            }
            GarsavioShareDialog shareDialog = new GarsavioShareDialog();
            shareDialog.setContext(this);
            // WeChat and its friends feed get only the image. Weibo and QZone also get the text.
            shareDialog.addWeixinSessionShare("", filePath, "", "", null);
            shareDialog.addWeixinFriendsShare("", filePath, "", "", null);
            shareDialog.addWeiboShare(filePath, shareMsg, "", null);
            shareDialog.addQZoneShare("", filePath, shareMsg, "", null);
            showDialog(shareDialog, "DAUshare");
        }
    }

    @ClickResponder(idStr = {"actionbar_imagebutton_go"})
    public void startCounter(View view) {
        // Toggles counting, then updates the button straight away rather than waiting for the
        // running-state broadcast.
        StepCounterManager.sharedInstance().toggleRunning(this);
        updateRunningBtn();
    }

    protected void updateDateViews() {
        StepCounterManager stepCounterManager = StepCounterManager.sharedInstance();
        // The pager index is the source of truth, and mDate is derived from it here.
        this.mDate = stepCounterManager.getStepRecordDate(this.mViewPager.getCurrentItem());
        // Today shows a fixed title, and other days show the date converted to month-day form.
        if (StepDateUtils.isTodayYMD(this.mDate)) {
            getCYSupportActionBar().setTitle("今天");
        } else {
            getCYSupportActionBar().setTitle(StepDateUtils.convertCalendarYMD2MD(this.mDate));
        }
        // Each arrow is GONE when the manager returns an empty adjacent day. This hides previous
        // on the earliest recorded day and next on the latest.
        if (!TextUtils.isEmpty(stepCounterManager.getPreviousDay(this.mDate))) {
            this.mPreviousDate.setVisibility(View.VISIBLE);
        } else {
            this.mPreviousDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(stepCounterManager.getNextDay(this.mDate))) {
            this.mNextDate.setVisibility(View.VISIBLE);
        } else {
            this.mNextDate.setVisibility(View.GONE);
        }
    }

    protected void updateSettingBtn() {
        // Once user data is set, the calorie button replaces the settings button and is filled
        // from mDate. Without it, no calories are computed and only the settings button is shown.
        if (StepCounterManager.sharedInstance().isDataSet(this)) {
            this.mViewSettings.setVisibility(View.GONE);
            this.mViewCalories.setVisibility(View.VISIBLE);
            countCalories();
            return;
        }
        this.mViewSettings.setVisibility(View.VISIBLE);
        this.mViewCalories.setVisibility(View.GONE);
    }
}
