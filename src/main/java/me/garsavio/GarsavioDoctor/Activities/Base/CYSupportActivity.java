package me.garsavio.GarsavioDoctor.Activities.Base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.CheckPinActivity;
import me.garsavio.GarsavioDoctor.Debug.DebugDialogFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.GarsavioLoadingFragment;
import me.garsavio.GarsavioDoctor.Meizu.MeizuCompat;
import me.garsavio.GarsavioDoctor.View.CYSupportActionBar;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.GarsavioDoctor.annotation.GarsavioAnnotation;
import me.garsavio.GarsavioDoctor.annotation.MembershipRequired;
import me.garsavio.GarsavioDoctor.user.UserManager;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Activities.G7SupportActivity;
import me.garsavio.G7Annotation.Annotation.NullEntry;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister
public abstract class CYSupportActivity extends G7SupportActivity {
    private static final int BACK_PRESSED_INTERVAL_MS = 2 * 1000;

    /**
     * 基类实现了CYSupportActionBar的往导航栏上注入，子类可以通过mActionBar来进行自定义
     */
    protected CYSupportActionBar mActionBar = null;
    private long mLastBackTime = 0L;

    protected boolean backToExitApp() {
        GarsavioAnnotation an = getClass().getAnnotation(GarsavioAnnotation.class);
        return an != null;
    }

    @Override
    protected boolean checkPrerequisite() {
        boolean val = super.checkPrerequisite();
        // When membership is enabled, the page needs membership and the user is not a member, this
        // page finishes and the MembershipRequired.clz target opens instead. Returning false stops
        // the rest of creation. req is non-null here because needApplyMembership already required
        // the annotation.
        if (val && this.needApplyMembership()) {
            this.finish();
            String mAnFrom = getIntent().getStringExtra("an_from");
            Class<?> webTarget;
            MembershipRequired req = getClass().getAnnotation(MembershipRequired.class);
            webTarget = req.clz();
            if (!webTarget.equals(NullEntry.class)) {
                NV.o(this, webTarget, "an_from", mAnFrom);
            }
            val = false;
        }
        return val;
    }

    /**
     * Returns null when the custom bar view did not initialise, so callers must check. The next
     * call then builds the bar again.
     */
    public CYSupportActionBar getCYSupportActionBar() {
        if (mActionBar == null) {
            getSupportActionBar().a(LayoutRes.view_action_bar);
            mActionBar = new CYSupportActionBar(this);
        }
        if (!mActionBar.isViewInited()) {
            this.mActionBar = null;
        }
        return mActionBar;
    }

    public GarsavioLoadingFragment getLoadingFragment() {
        return (GarsavioLoadingFragment) getSupportFragmentManager().findFragmentById(IdRes.fragment_loading);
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
        return GarsavioApp.getInstance().isVipEnabled()
                && getClass().getAnnotation(MembershipRequired.class) != null && !isMember();
    }

    protected boolean needCheckPinCode() {
        return UserManager.getUser(this).isLoggedIn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request codes 33 and 21, any result other than RESULT_OK finishes this page. These
        // two codes never reach super.
        if (requestCode == 33 || requestCode == 21) {
            if (resultCode != Activity.RESULT_OK) {
                this.finish();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Pages tagged with GarsavioAnnotation need two presses within 2000 ms to leave. mLastBackTime
     * starts at 0, so the first press always shows the toast. Presses at t and t+1500 exit;
     * presses at t and t+2500 show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (backToExitApp()) {
            long now = System.currentTimeMillis();
            long interval = now - mLastBackTime;
            if (interval > BACK_PRESSED_INTERVAL_MS) {
                Toast.makeText(this, "再按一次返回键退出春雨医生", Toast.LENGTH_SHORT).show();
                mLastBackTime = now;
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

        CYSupportActionBar bar = this.getCYSupportActionBar();
        if (bar != null) {
            bar.showBackBtn(true);
        }
        final View mockDebugButton = getSupportActionBar().c().findViewById(IdRes.debug);
        DebugDialogFragment.enableDebugIfDebug(this, mockDebugButton);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here and set again by whichever page resumes next.
        GarsavioApp.topMostActivity = null;
        SessionManager.deactivate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GarsavioApp.topMostActivity = this;
        // Once the session asks to return home, every non-home page finishes on resume. It skips
        // analytics, session activation and the PIN check.
        if (SessionManager.needReturnToHome() && !isHomePage()) {
            this.finish();
        } else {
            FlurryAgent.b(getClass().getSimpleName());
            FlurryAgent.b();

            SessionManager.activate();

            // By default only logged-in users are asked for the PIN; subclasses may override
            // needCheckPinCode.
            if (needCheckPinCode() && SessionManager.needCheckPinCode(this)) {
                NV.o(this, CheckPinActivity.class);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any RuntimeException from starting the analytics session is ignored, so the page still
        // starts.
        try {
            FlurryAgent.onStartSession(this, getString(StringRes.flurry_key));
        }catch (RuntimeException e){
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        this.getCYSupportActionBar().setTitle(title);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The compat helper gets the first chance; the standard call runs only when it returns
        // false.
        if (!MeizuCompat.startMeizuActivityForResult(this, intent, requestCode)) {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
