package me.garsavio.base.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Activities.G7SupportActivity;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.fragment.GarsavioLoadingFragment;
import me.garsavio.base.guard.BackToExitApp;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;

/**
 * Base of the app's pages. Besides what G7SupportActivity does, it runs the page's generated
 * "$$Processor" (layout, intent extras, bound views and clicks, broadcasts from the g7anno
 * annotations), puts the GarsavioActionBar into the support action bar, and keeps
 * GarsavioApp.topMostActivity on the resumed page.
 */
@URLRegister
public abstract class CYSupportActivity extends G7SupportActivity {
    private static final int BACK_PRESSED_INTERVAL_MS = 2 * 1000;

    /**
     * 基类实现了GarsavioActionBar的往导航栏上注入，子类可以通过mActionBar来进行自定义
     */
    protected GarsavioActionBar mActionBar = null;
    private long mLastBackTime = 0L;
    private ActivityProcessor mActivityProcessor = null;
    private BroadcastReceiver mProcessorReceiver = null;

    /**
     * Pages tagged with BackToExitApp need two back presses to leave.
     */
    protected boolean backToExitApp() {
        return getClass().getAnnotation(BackToExitApp.class) != null;
    }

    /**
     * The generated processor of this class or of its nearest ancestor that has one; null when none
     * has.
     */
    protected ActivityProcessor getActivityProcessor() {
        if (mActivityProcessor == null) {
            mActivityProcessor = (ActivityProcessor) ProcessorLoader.adaptProcessor(getClass());
        }
        return mActivityProcessor;
    }

    /**
     * Returns null when the custom bar view did not initialise, so callers must check. The next
     * call then builds the bar again.
     */
    public GarsavioActionBar getCYSupportActionBar() {
        // A window without an action bar (a dialog theme) has no bar to put it in.
        if (getSupportActionBar() == null) {
            return null;
        }
        if (mActionBar == null) {
            getSupportActionBar().setCustomView(R.layout.view_action_bar);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            mActionBar = new GarsavioActionBar(this);
        }
        if (!mActionBar.isViewInited()) {
            this.mActionBar = null;
        }
        return mActionBar;
    }

    public GarsavioLoadingFragment getLoadingFragment() {
        return (GarsavioLoadingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_loading);
    }

    @Override
    protected boolean hasLoggedIn() {
        return User.getUser(getApplicationContext()).isLoggedIn();
    }

    /**
     * The app keeps no membership of its own; pages that know one override this.
     */
    protected boolean isMember() {
        return false;
    }

    /**
     * Pages tagged with BackToExitApp need two presses within 2000 ms to leave. mLastBackTime
     * starts at 0, so the first press always shows the toast.
     */
    @Override
    public void onBackPressed() {
        if (backToExitApp()) {
            long now = System.currentTimeMillis();
            long interval = now - mLastBackTime;
            if (interval > BACK_PRESSED_INTERVAL_MS) {
                Toast.makeText(this, "再按一次返回键退出" + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                mLastBackTime = now;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The processor makes the page full screen before any layout is set, G7SupportActivity then
     * reads its own annotations and the extras (parseExtras), and the processor sets the layout,
     * binds the views and registers the page's broadcasts.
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

        GarsavioActionBar bar = this.getCYSupportActionBar();
        if (bar != null) {
            bar.showBackBtn(true);
        }
    }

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
        // Cleared here and set again by whichever page resumes next.
        GarsavioApp.topMostActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GarsavioApp.topMostActivity = this;
    }

    /**
     * Shows the dialog under its class name as the tag.
     */
    public void showDialog(DialogFragment dialogFragment) {
        showDialog(dialogFragment, dialogFragment.getClass().getName());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        GarsavioActionBar bar = this.getCYSupportActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /**
     * Fills the annotated extras of G7SupportActivity and then those of the generated processor.
     */
    @Override
    protected void parseExtras() {
        super.parseExtras();
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            processor.parseExtras(this, getIntent().getExtras());
        }
    }
}
