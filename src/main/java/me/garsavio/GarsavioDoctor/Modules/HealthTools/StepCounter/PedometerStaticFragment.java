/*
 * Shows one day's pedometer statistics: a step count, an arc, a coin reward, an hourly line chart,
 * and a hidden share panel that mirrors the same data for screenshots. setDate must be called
 * before onResume, which reads the day's data from the shared StepCounterManager and redraws the
 * chart, step views and coin-claim views. The step-change and running-state broadcasts call
 * updateViews again. Today's coin is gated by the hour: before 21:00 a countdown runs, and after
 * it a claim button appears that needs login and at least 100 current steps.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.model.network.GoldTaskFinishOperation;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.CalorieInfo;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.GarsavioDoctor.Widget.CYArcView;
import me.garsavio.widget.widget.CYLineChartView;
import me.garsavio.widget.widget.CYNumberSwitcher;
import me.garsavio.widget.widget.AnimationSet2;
import me.garsavio.widget.widget.FloatPoint;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "dau_fragment_pedometer_statistic")
public class PedometerStaticFragment extends G7Fragment {

	/**
	 * Hour of the day, on a 24-hour clock, from which today's coin can be claimed.
	 */
	private static final int GOLD_TAKEN_TIME = 21;
	// animation
	private AnimationSet2 mAnimatorManager;
	/**
	 * Set by setUserVisibleHint and passed to updateViews in onResume, so a page that is already
	 * visible animates when it resumes.
	 */
	private boolean mNeedAnimation = false;
	/**
	 * Set at the end of onResume, so setUserVisibleHint touches mPedometerManager and the animator
	 * only after they exist.
	 */
	private boolean mResumed = false;
	private long mAnimationDuration = 1000;

	@ViewBinding(idStr = "pedometer_relativelayout_countdown")
	private View mViewCountdown;
	@ViewBinding(idStr = "pedometer_textview_countdown")
	TextView mTextCountdown;
	@ViewBinding(idStr = "pedometer_tv_take_gold")
	TextView mTextTakeGold;
	@ViewBinding(idStr = "pedometer_tv_gold_taken")
	TextView mTextGoldTaken;

	// step views
	@ViewBinding(idStr = "pedometer_arcview_step")
	protected CYArcView mArcViewStep;
	@ViewBinding(idStr = "pedometer_textview_step")
	private TextView mTextStep;
	@ViewBinding(idStr = "pedometer_textview_gold")
	private TextView mTextGold;
	@ViewBinding(idStr = "pedometer_textview_steps")
	protected CYNumberSwitcher mNumberSwitcher;
	@ViewBinding(idStr = "pedometer_relativelayout_past")
	private View mTextPast;
	
	@ViewBinding(idStr = "pedometer_imageview_triangle")
	protected View mImageTriangle;
	@ViewBinding(idStr = "pedometer_linearlayout_steps")
	protected View mStepsLayout;
	
	// pedometer views
	@ViewBinding(idStr = "pedometer_textview_record")
	private TextView mTextRecord;
	
	@ViewBinding(idStr = "pedometer_linegraphcontentview_chart")
	private CYLineChartView mGraphContentView;
	private boolean mIsToday;
	private StepCounterManager mPedometerManager;
	/**
	 * Static, so every instance shares it; it counts step broadcasts since the last chart rebuild.
	 */
	private static int stepsChangedNum = 0;

	// 分享部分关键界面
	@ViewBinding(idStr = "step_counter_share_acrview")
	private CYArcView mShareArcView;
	@ViewBinding(idStr = "step_counter_share_textview_steps")
	private CYNumberSwitcher mShareSteps;
	@ViewBinding(idStr = "step_counter_linegraphcontentview_chart")
	private CYLineChartView mShareLineChart;
	@ViewBinding(idStr = "step_counter_share_textview_record")
	private TextView mShareMaxStep;
	@ViewBinding(idStr = "step_counter_share_textview_gold")
	private TextView mShareGold;
	@ViewBinding(idStr = "step_counter_share_textview_calories")
	private TextView mShareCalories;
	@ViewBinding(idStr = "step_counter_share_date")
	private TextView mShareDate;
	@ViewBinding(idStr = "step_counter_share_imageview_food")
	private ImageView mShareFood;
	@ViewBinding(idStr = "step_counter_share_calories")
	private View mShareLayoutCalories;

	// 分享部分关键界面的父界面
	@ViewBinding(idStr = "step_counter_share")
	private View mShareView;

	@ViewBinding(idStr = "pedometer_scrollview_whole")
	private ScrollView mScrollWhole;

	private CountDownTimer mTimer;

	protected String mDate;

	/**
	 * Set when the claim button is tapped while logged out; onResume claims automatically once the
	 * user is logged in.
	 */
	private boolean mAutoTakeCoin = false;

	private void clearAnimation() {
		mAnimatorManager.clear();
	}

	/**
	 * When CalorieInfo gives no food equivalent (getDoubledCount is 0), only the kcal figure is
	 * shown and the food icon goes INVISIBLE, which keeps its layout space.
	 */
	private void countCalories(int steps) {
		int count = mPedometerManager.calculateCalories(steps, getActivity());
		CalorieInfo calorieInfo1 = new CalorieInfo(count);
		if (calorieInfo1.getDoubledCount() > 0) {
			mShareCalories.setText("消耗" + count + "大卡" + " ≈ " + calorieInfo1.getChineseCount());
			mShareFood.setImageResource(calorieInfo1.getLightIcon());
			mShareFood.setVisibility(View.VISIBLE);
		} else {
			mShareCalories.setText("消耗" + count + "大卡");
			mShareFood.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only past days are padded; today's list is left as returned. For example, a past list of 30
	 * entries ending at 4200 gets 19 copies of 4200 to reach 49. An empty list is padded with
	 * zeros.
	 */
	private void fillList(ArrayList<Integer> list, int size) {
		// past days are padded with their last value
		if (!mIsToday) {
			int number = list.size() == 0 ? 0 : list.get(list.size() - 1);
			while (list.size() < size) {
				list.add(number);
			}
		}
	}

	/**
	 * Linear integer mapping of steps to the arc angle: 0 steps gives 69*72/5000 = 0, 5000 gives
	 * 5069*72/5000 = 72, and 10000 gives 144.
	 */
	private int getAngle(int step) {
		return (step + 69) * 72 / 5000;
	}

	/**
	 * One coin per 100 steps, capped at 50 above 5000 steps: 4999 gives 49, and 6000 gives 50.
	 */
	private int getGoldCount(int step) {
		return step > 5000 ? 50 : step / 100;
	}

	/**
	 * Treats entries as running totals and samples every second one. It returns the largest
	 * increase between samples, starting from 1 so the division in getPedometerData is never by
	 * zero. For example, samples 0, 300 and 1000 give increases of 0, 300 and 700, so the result
	 * is 700.
	 */
	private int getMaxStep(ArrayList<Integer> stepList) {
		int maxStep = 1;
		int preStep = 0;
		for (int i = 0; i < stepList.size(); i += 2) {
			int currentStep = stepList.get(i);
			int currentCount = currentStep - preStep;
			maxStep = currentCount > maxStep ? currentCount : maxStep;
			preStep = currentStep;
		}
		return maxStep;
	}

	/**
	 * x is index/48, so entry 48 lands at 1.0. y is the increase since the previous sample divided
	 * by the largest increase, so the tallest point is 1.0; for increases of 300 and 700 that
	 * gives 0.43 and 1.0. Relies on mIsToday being set first, because fillList reads it.
	 */
	private ArrayList<FloatPoint> getPedometerData() {
		ArrayList<Integer> items = mPedometerManager.getHourRecord(mDate);
		ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
		fillList(items, 49);
		float maxStepItem = (float) 1 / getMaxStep(items);
		int zeroRef = 0;
		for (int i = 0; i < items.size(); i += 2) {
			float zeroRef2 = (items.get(i) - zeroRef) * maxStepItem;
			points.add(new FloatPoint((float) i / 48, zeroRef2));
			zeroRef = items.get(i);
		}
		return points;
	}

	private boolean hasTaken() {
		return StepCounterManager.sharedInstance().getGoldTaken(mDate);
	}

	private void initAnimatorManager() {
		if (mAnimatorManager == null) {
			mAnimatorManager = new AnimationSet2();
			mAnimatorManager.setDuration(mAnimationDuration);
			mAnimatorManager.setAfterDuration(mAnimationDuration);
			mAnimatorManager.addSyncAnimator(mArcViewStep);
			mAnimatorManager.addSyncAnimator(mNumberSwitcher);
			mAnimatorManager.addSyncAnimator(mGraphContentView);
		}
	}

	/**
	 * True for any local time before 21:00.
	 */
	private boolean isNotTime() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		return hour < GOLD_TAKEN_TIME ? true : false;
	}

	@ClickResponder(idStr = "pedometer_tv_take_gold")
	private void onTakeCoinClicked(View view) {
		// A logged-out user is sent to the login screen with a prompt, and the claim is remembered
		// for the next onResume.
		if (!User.getUser(getActivity()).isLoggedIn()) {
			NV.o(getActivity(), YuerLoginActivity.class, "z13", "登录后可领取金币");
			mAutoTakeCoin = true;
		} else
			takeCoin();
	}

	private void resetLineChart() {
		// Restarting the count means the next periodic rebuild in stepCounterChanged comes after
		// another 11 step broadcasts.
		stepsChangedNum = 0;
		mGraphContentView.setDataList(getPedometerData());
	}

	private void setIsToday() {
		mIsToday = StepDateUtils.isTodayYMD(mDate);
	}

	private void setShareDate() {
		mShareDate.setText(StepDateUtils.isTodayYMD(mDate) ? "今天"
				: StepDateUtils.convertCalendarYMD2MD(mDate));
		mShareLineChart.setDataList(getPedometerData());
		mShareLineChart.redraw();
	}

	private void setShareStepView(int step) {
		// Same angle, step and coin rules as the main views, applied to the share panel.
		mShareArcView.setCurrentAngle(getAngle(step));
		mShareArcView.redraw();
		mShareSteps.setNumber(step);
		mShareMaxStep.setText("最高" + mPedometerManager.getMaxStep() + "步");
		mShareGold.setText(step > 5000 ? "50" : String.valueOf(step / 100));
		// 消耗的大卡
		countCalories(step);
	}

	private void showAnimation() {
		mAnimatorManager.start();
	}

	private void showCountDown() {
		mViewCountdown.setVisibility(View.VISIBLE);
		mTextCountdown.setVisibility(View.VISIBLE);
		mTextGoldTaken.setVisibility(View.GONE);
		mTextTakeGold.setVisibility(View.GONE);
		// afterCalendar is the same object as curCalendar, so current must be read before the
		// fields are set. Milliseconds are not cleared, so the target is 21:00:00 plus the current
		// millisecond. This method is reached only when isNotTime is true, so after is later than
		// current.
		Calendar curCalendar = Calendar.getInstance();
		long current = curCalendar.getTimeInMillis();
		Calendar afterCalendar = curCalendar;
		afterCalendar.set(Calendar.HOUR_OF_DAY, GOLD_TAKEN_TIME);
		afterCalendar.set(Calendar.MINUTE, 0);
		afterCalendar.set(Calendar.SECOND, 0);
		long after = afterCalendar.getTimeInMillis();
		// Cancelling any earlier timer keeps a single countdown running.
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new GoldCountdownTimer(this, after - current);
		mTimer.start();
	}

	private void showPastGoldViews() {
		mViewCountdown.setVisibility(View.GONE);
		mTextCountdown.setVisibility(View.GONE);
		// Past days never offer a claim; they show either the taken label or the past notice.
		if (hasTaken()) {
			mTextTakeGold.setVisibility(View.GONE);
			mTextGoldTaken.setVisibility(View.VISIBLE);
			mTextPast.setVisibility(View.GONE);
		} else {
			mTextTakeGold.setVisibility(View.GONE);
			mTextGoldTaken.setVisibility(View.GONE);
			mTextPast.setVisibility(View.VISIBLE);
		}
	}

	private void showStepViews() {
		int step = mPedometerManager.getStep(mDate);
		mTextStep.setText(step + "步");
		mNumberSwitcher.setNumber(step);
		mTextGold.setText(String.valueOf(getGoldCount(step)));
		mArcViewStep.setCurrentAngle(getAngle(step));

		// 分享中显示的内容
		setShareStepView(step);
	}

	final void showTodayGoldViews() {
		if (isNotTime()) {
			showCountDown();
		} else {
			mViewCountdown.setVisibility(View.GONE);
			mTextCountdown.setVisibility(View.GONE);
			if (hasTaken()) {
				mTextGoldTaken.setVisibility(View.VISIBLE);
				mTextTakeGold.setVisibility(View.GONE);
			} else {
				mTextGoldTaken.setVisibility(View.GONE);
				mTextTakeGold.setVisibility(View.VISIBLE);
			}
		}
	}

	private void takeCoin() {
		// Cleared first so onResume does not claim again. The claim uses getCurrentStep, not the
		// count for mDate.
		mAutoTakeCoin = false;
		int currentStep = mPedometerManager.getCurrentStep();
		if (currentStep < 100) {
			this.showToast("100步以上才能兑换金币，多走走吧");
		} else {
			// The steps go as a small JSON object, URL-encoded as UTF-8; if encoding threw, the
			// raw string would be sent. The blocking operation shows a progress message, and
			// CoinAwardListener receives the result.
			String siteid = "{\"steps\": %d}";
			String param = String.format(siteid, currentStep);
			try {
				param = URLEncoder.encode(param, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			GoldTaskFinishOperation request = new GoldTaskFinishOperation("daily_steps_award",
					param, new CoinAwardListener(this));
			OperationScheduler sc = new OperationScheduler(getActivity());
			sc.sendBlockOperation(this.getActivity(), request,
					getString(StringRes.stepcounter_taking_coin));
		}
	}

	private void updateGoldViews() {
		if (mIsToday)
			showTodayGoldViews();
		else
			showPastGoldViews();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The countdown stops while paused; onResume starts a fresh one through updateGoldViews.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Order matters: mIsToday must be set before resetLineChart pads the list, the animator
		// must exist before updateViews may clear or start it, and mPedometerManager must be
		// assigned before anything below reads it.
		setIsToday();
		initAnimatorManager();
		mPedometerManager = StepCounterManager.sharedInstance();
		mTextRecord.setText("最高" + mPedometerManager.getMaxStep() + "步");
		resetLineChart();
		updateViews(mNeedAnimation, getActivity());
		updateGoldViews();
		if (mAutoTakeCoin && User.getUser(getActivity()).isLoggedIn())
			takeCoin();
		setShareDate();
		mResumed = true;
	}

	@BroadcastResponder(action = "STEP_COUNTER_RUNNING_STATE_CHANGED")
	public void runningStateChanged(Context context, Intent intent) {
		updateViews(true, context);
	}

	public void setDate(String date) {
		this.mDate = date;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// When the page becomes visible it animates at once if already resumed and counting;
		// otherwise the flag lets onResume animate. When hidden, animations stop and the scroll
		// returns to the top.
		if (isVisibleToUser) {
			// showAnimation
			if (mResumed && (mPedometerManager.isRunning(getActivity())))
				showAnimation();
			mNeedAnimation = true;
		} else {
			// clear animations
			if (mResumed) {
				clearAnimation();
				mScrollWhole.scrollTo(0, 0);
			}
			mNeedAnimation = false;
		}
	}

	/**
	 * Paused layout: the triangle is shown, the numbers are hidden, and the arc becomes clickable
	 * so a tap resumes counting through toggleDetection.
	 */
	protected void showPausedViews() {
		mImageTriangle.setVisibility(View.VISIBLE);
		mStepsLayout.setVisibility(View.INVISIBLE);
		mArcViewStep.setClickable(true);
		clearAnimation();
	}
	
	protected void showRunningViews(boolean animation) {
		mImageTriangle.setVisibility(View.INVISIBLE);
		mStepsLayout.setVisibility(View.VISIBLE);
		mArcViewStep.setClickable(false);
		// A page not visible to the user never animates, even when asked to.
		if (!getUserVisibleHint()) {
			clearAnimation();
			return;
		}
		if (animation)
			showAnimation();
	}

	@BroadcastResponder(action = "STEP_COUNTER_STEPS_CHANGED")
	public void stepCounterChanged(Context context, Intent intent) {
		updateViews(false, context);
		String res = "最高" + mPedometerManager.getMaxStep() + "步";
		mTextRecord.setText(res);
		stepsChangedNum++;
		// Today's chart is rebuilt only on the 11th broadcast after a reset, because
		// resetLineChart sets the shared counter back to 0. Past days are never rebuilt here.
		if (mIsToday && stepsChangedNum > 10) {
			resetLineChart();
		}
	}

	public Bitmap takeScreenShot() {
		// When the manager reports no data set, the calories row is hidden before the share panel
		// is captured.
		if (!mPedometerManager.isDataSet(getActivity()))
			mShareLayoutCalories.setVisibility(View.GONE);
		return SystemUtils. takeScreenShotWithoutCrop(mShareView,
				2500000);
	}

	@ClickResponder(idStr = "pedometer_arcview_step")
	public void toggleDetection(View v) {
		mPedometerManager.toggleRunning(getActivity());
	}

	/**
	 * Refreshes the numbers first, then picks the running or paused layout from the manager's
	 * current state.
	 */
	protected void updateViews(boolean animation, Context context) {
		showStepViews();
		if (mPedometerManager.isRunning(context))
			this.showRunningViews(animation);
		else
			this.showPausedViews();
	}
}
