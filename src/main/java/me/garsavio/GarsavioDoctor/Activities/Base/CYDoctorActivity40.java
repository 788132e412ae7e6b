package me.garsavio.GarsavioDoctor.Activities.Base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.CheckPinActivity;
import me.garsavio.GarsavioDoctor.Debug.DebugDialogFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.GarsavioLoadingFragment;
import me.garsavio.GarsavioDoctor.Meizu.MeizuCompat;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.GarsavioDoctor.annotation.GarsavioAnnotation;
import me.garsavio.GarsavioDoctor.annotation.MembershipRequired;
import me.garsavio.GarsavioDoctor.user.UserManager;
import me.garsavio.GarsavioDoctor.View.CYSupportActionBar;
import me.garsavio.G7Annotation.Activities.G7Activity;
import me.garsavio.G7Annotation.Annotation.NullEntry;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * Base activity: membership gating, a double back press to exit on annotated pages, analytics
 * sessions and the session return-to-home check.
 */
@URLRegister
public abstract class CYDoctorActivity40 extends G7Activity {
    private CYSupportActionBar mActionBar;
	private String QUIT_TIP = "再按一次返回键退出春雨医生";
    private long mLastBackTime;

    public CYDoctorActivity40() {
		mActionBar = null;
        mLastBackTime = 0L;
	}

	/**
	 * Only classes annotated with GarsavioAnnotation need two back presses to exit.
	 */
	protected boolean backToExitApp() {
		return (getClass().getAnnotation(GarsavioAnnotation.class) != null);
	}

	/**
	 * If the base check passes but a required membership is missing, this finishes and returns
	 * false. "an_from" is forwarded to the annotation's class unless that class is NullEntry.
	 */
	@Override
	protected boolean checkPrerequisite() {
        boolean need_apply = super.checkPrerequisite();
        if (need_apply && needApplyMembership()) {
        	finish();
        	String from = getIntent().getStringExtra("an_from");
    		// needApplyMembership returned true, so the annotation is present here.
    		MembershipRequired annotation = (MembershipRequired)getClass().getAnnotation(MembershipRequired.class);
    		if (! annotation.clz().equals(NullEntry.class)) {
    			NV.o(this, annotation.clz(), "an_from", from);
    		}
    		need_apply =  false;
        }
        return need_apply;
	}

	/**
	 * Returns null when the action bar view could not be bound, and binding is retried on the next
	 * call.
	 */
	public CYSupportActionBar getCYSupportActionBar() {
		if (mActionBar == null) {
            mActionBar = new CYSupportActionBar(this, findViewById(IdRes.action_bar));
		}

		if (! mActionBar.isViewInited())
			mActionBar = null;

		return mActionBar;
	}

	protected GarsavioLoadingFragment getLoadingFragment() {
		return (GarsavioLoadingFragment)getSupportFragmentManager().findFragmentById(IdRes.fragment_loading);
	}

	public String getQuitTip() {
		return QUIT_TIP;
	}

	@Override
	protected boolean hasLoggedIn() {
		return UserManager.getUser(getApplicationContext()).isLoggedIn();
	}

	protected boolean isHomePage() {
		return false;
	}

	protected boolean isMember() {
        return UserManager.getUser(this).isVip();
    }

    protected boolean needApplyMembership() {
        return GarsavioApp.getInstance().isVipEnabled() && getClass().getAnnotation(MembershipRequired.class) != null && !isMember();
    }

	protected boolean needCheckPinCode() {
		return UserManager.getUser(this).isLoggedIn();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request codes 33 and 21 are handled here and skip super. For them, any result other
		// than RESULT_OK (-1) finishes this activity.
		if (requestCode != 33 && requestCode != 21) {
	        super.onActivityResult(requestCode, resultCode, data);
			return ;
		}
        if (resultCode != -1) {
        	finish();
        }
	}

	@Override
	public void onBackPressed() {
		if (backToExitApp()) {
			long curTime = System.currentTimeMillis();
			// A second press within 2000 ms exits. Otherwise a short toast is shown and the timer
			// restarts.
			if (curTime - mLastBackTime > 2000L) {
				Toast.makeText(this, getQuitTip(), 0).show();
				mLastBackTime = curTime;
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		CYSupportActionBar actionBar = getCYSupportActionBar();
		if (actionBar != null) {
			actionBar.showBackBtn(true);
		}
		DebugDialogFragment.enableDebugIfDebug(this, findViewById(IdRes.debug));
	}

	@Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause and set on resume, so it only names the resumed activity.
        GarsavioApp.topMostActivity = null;
        SessionManager.deactivate();
    }	

	@Override
	protected void onResume() {
		super.onResume();
		GarsavioApp.topMostActivity = this;
		// When the session asks to return home, every page except the home page finishes itself on
		// resume.
		if (SessionManager.needReturnToHome() && ! isHomePage()) {
			finish();
		} else {
			FlurryAgent.b(getClass().getSimpleName());
			FlurryAgent.b();
			SessionManager.activate();
			if (needCheckPinCode() && SessionManager.needCheckPinCode(this)) {
				NV.o(this, CheckPinActivity.class); // 检查PIN码
			}
		}
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        // Failures starting the analytics session are swallowed so they cannot stop the activity.
        try {
            FlurryAgent.onStartSession(this, getString(StringRes.flurry_key));
        } catch (RuntimeException localRuntimeException) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
	}
	
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // MeizuCompat is tried first. The normal start runs only when it returns false.
        boolean ret = MeizuCompat.startMeizuActivityForResult(this, intent, requestCode);
        if (!ret) {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
