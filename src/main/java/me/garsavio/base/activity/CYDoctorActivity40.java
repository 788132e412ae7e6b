/*
 * Lazily loads the generated ActivityProcessor for the concrete class and caches it. The processor
 * is used twice: in parseExtras, after G7Activity's own parsing, and in onContinueCreate to set up
 * the layout, views and a broadcast receiver. The receiver is unregistered in onDestroy. The
 * action bar wrapper is also built lazily. Login checks read User state.
 * GarsavioApp.topMostActivity points at this activity only between onResume and onPause.
 */
package me.garsavio.base.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Activities.G7Activity;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.fragment.GarsavioLoadingFragment;
import me.garsavio.base.guard.BackToExitApp;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;

/**
 * Base activity without a support action bar: runs the page's generated "$$Processor", a double
 * back press to exit on pages tagged with BackToExitApp, and GarsavioApp.topMostActivity.
 */
@URLRegister
public abstract class CYDoctorActivity40 extends G7Activity {
    private GarsavioActionBar mActionBar;
    private long mLastBackTime;
    /**
     * Stays null until first requested; later code treats a null result from the loader as no
     * processor for this class.
     */
    private ActivityProcessor mActivityProcessor = null;
    private BroadcastReceiver mProcessorReceiver = null;

    public CYDoctorActivity40() {
        mActionBar = null;
        mLastBackTime = 0L;
    }

    /**
     * Only classes annotated with BackToExitApp need two back presses to exit.
     */
    protected boolean backToExitApp() {
        return (getClass().getAnnotation(BackToExitApp.class) != null);
    }

    protected ActivityProcessor getActivityProcessor() {
        if (mActivityProcessor == null) {
            mActivityProcessor = (ActivityProcessor) ProcessorLoader.adaptProcessor(getClass());
        }
        return mActivityProcessor;
    }

    /**
     * Wraps the R.id.action_bar view. If the wrapper fails to initialise, the cache is dropped and
     * null is returned, so every caller must check for null and the next call tries again.
     */
    public GarsavioActionBar getCYSupportActionBar() {
        if (mActionBar == null) {
            mActionBar = new GarsavioActionBar(this, findViewById(R.id.action_bar));
        }

        if (!mActionBar.isViewInited())
            mActionBar = null;

        return mActionBar;
    }

    protected GarsavioLoadingFragment getLoadingFragment() {
        return (GarsavioLoadingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_loading);
    }

    public String getQuitTip() {
        return "再按一次返回键退出" + getString(R.string.app_name);
    }

    @Override
    protected boolean hasLoggedIn() {
        return User.getUser(getApplicationContext()).isLoggedIn();
    }

    /**
     * Uses this activity as the context, while hasLoggedIn uses the application context; both read
     * the same login flag.
     */
    protected boolean needCheckPinCode() {
        return User.getUser(this).isLoggedIn();
    }

    /**
     * Uses a 2000 ms window. Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms show the tip
     * again and restart the window. Because mLastBackTime starts at 0, the first press always
     * shows the tip.
     */
    @Override
    public void onBackPressed() {
        if (backToExitApp()) {
            long curTime = System.currentTimeMillis();
            if (curTime - mLastBackTime > 2000L) {
                Toast.makeText(this, getQuitTip(), Toast.LENGTH_SHORT).show();
                mLastBackTime = curTime;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same order as CYSupportActivity: full screen first, then G7Activity's own annotations and the
     * extras, then the processor's layout, views and broadcasts.
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            processor.makeFullScreen(this);
        }
        super.onContinueCreate(savedInstanceState);
        if (processor != null) {
            processor.setContentView(this);
            processor.bindViews(this);
            mProcessorReceiver = processor.createBroadcastReceiver(this);
        }
        // Shows the back button only when an action bar view exists in the layout.
        GarsavioActionBar actionBar = getCYSupportActionBar();
        if (actionBar != null) {
            actionBar.showBackBtn(true);
        }
    }

    /**
     * Unregisters the receiver created in onContinueCreate and nulls the field so it is never
     * unregistered twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProcessorReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mProcessorReceiver);
            mProcessorReceiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so the field never points at an activity in the background.
        GarsavioApp.topMostActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GarsavioApp.topMostActivity = this;
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            processor.parseExtras(this, getIntent().getExtras());
        }
    }
}
