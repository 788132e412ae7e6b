/*
 * Runs the app's main tab screen on top of MainActivity2. It supplies a lazily built YuerTabBar
 * and maps tab ids to fragment classes. A badge on the tab bar is driven by a local broadcast:
 * sendYuerProblemReplyBadge sends YUER_PROBLEM_HIS_ACTION with a boolean extra, and the annotated
 * setBadge receiver applies it. onContinueCreate initialises the weekly database. If no baby
 * birthday is stored, it sends the user to tab 0 and the user-center setup screen. Each onResume
 * restores the last tab and requests the message list.
 */
package me.garsavio.GarsavioYuer.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.View.GarsavioTabBar;
import me.garsavio.GarsavioDoctor.annotation.GarsavioAnnotation;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.GarsavioYuer.Activities.UserCenter.YuerUserCenterFakeActivity;
import me.garsavio.GarsavioYuer.Fragment.AskDoc.YuerAskDocFragment;
import me.garsavio.GarsavioYuer.Fragment.BBS.BBSPostFragment;
import me.garsavio.GarsavioYuer.Fragment.Knowledge.KnowledgeIndexFragment;
import me.garsavio.GarsavioYuer.Fragment.Reading.ReadingHomeFragment;
import me.garsavio.GarsavioYuer.Fragment.UserCenter.YuerUserCenterFragment;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.GarsavioYuer.widget.YuerTabBar;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;

@GarsavioAnnotation
public class MainActivity extends MainActivity2 {
	public static final String YUER_PROBLEM_HIS_ACTION     = "yuer_problem_history_action";
	public static final String YUER_PROBLEM_HIS_KEY        = "yuer_problem_history_key";
	
	/**
	 * Goes through LocalBroadcastManager instead of calling setBadge directly, so any in-process
	 * sender of this action can drive the badge the same way.
	 */
	final void sendYuerProblemReplyBadge(boolean visible) {
		Intent intent = new Intent(YUER_PROBLEM_HIS_ACTION);
		intent.putExtra(YUER_PROBLEM_HIS_KEY, visible);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}
	
	@BroadcastResponder(action=YUER_PROBLEM_HIS_ACTION)
	private void setBadge(Context context, Intent intent) {
		// A missing extra counts as false, which hides the badge.
		boolean visible = intent.getBooleanExtra(YUER_PROBLEM_HIS_KEY, false);
		this.setBadge(visible);
	}
	
	final void setBadge(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden badge takes no layout space.
		this.mBadgePointView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	private YuerTabBar mTabBar;
	@ViewBinding(id=R.id.tab_bar_yuer_badge_iv)
	private ImageView mBadgePointView;
	
	/**
	 * The text that getQuitTip returns to the base class.
	 */
	private String QUIT_TIP = "再按一次返回键退出贝贝成长";
	
	@Override
	protected GarsavioTabBar getGarsavioTabBar() {
		// Created on first call only, so every later call returns the same bar.
		if (this.mTabBar == null)
			this.mTabBar = new YuerTabBar(this, this);
		return this.mTabBar;
	}

	@Override
	protected Class<?> getFragmentForTabId(String tabId) {
		// Any id not matched, for example "x", falls to YuerUserCenterFragment.
		if (tabId.equals("h")) {
			return ReadingHomeFragment.class;
		} else if (tabId.equals("k")) {
			return KnowledgeIndexFragment.class;
		} else if (tabId.equals("m")) {
			return BBSPostFragment.class;
		} else if (tabId.equals("s")) {
			return YuerAskDocFragment.class;
		} else {
			return YuerUserCenterFragment.class;
		}
	}

	@Override
	public String getQuitTip() {
		return QUIT_TIP;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		SharedPreHelper.getSharedPre(this);
        WeeklyDatabase mDao = WeeklyDatabase.getInstance(getApplicationContext());
        mDao.initDatabaseNew();     
		// A null birthday means setup has not been done, so the birthday flow starts with
		// first_enter true.
		if (SharedPreHelper.getSharedPre(this).getBabyBirthday() == null) { 
			setBirthday(true);
		}
	}
	
	@Override
	protected void onCreate( Bundle bundle ) {
		super.onCreate(bundle);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadLastTab();
		// A new request is built on every resume, so each return to the foreground fetches the
		// message list again.
		GenericRequest operation = new GenericRequest("/api/message/list", MessageFlowItem.class, 
				new MessageListCallback(this));
		getScheduler().sendOperation(operation);
	}

	public void setBirthday( boolean first_enter ) {
		// Both the content tab and the bar selection are set to 0 so the shown fragment and the
		// highlighted tab agree.
		this.setCurrentTab(0);
		this.getGarsavioTabBar().setSelectedIndex(0);
		NV.o(this, YuerUserCenterFakeActivity.class ,"first_enter", first_enter);
	}

}
