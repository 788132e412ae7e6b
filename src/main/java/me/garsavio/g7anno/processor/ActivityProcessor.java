/*
 * Drives an activity's setup through a chain of processors, starting at this one and following
 * mSuperProcessor until null. generalProcess runs the steps in a fixed order: full-screen flags,
 * extras, content view, then view binding. Hooks such as parseExtrasInternal and bindViewsInternal
 * run for every processor in the chain, but the layout comes from the first processor that returns
 * a non-zero id. Broadcast actions from the whole chain are merged into one IntentFilter, and the
 * registered receiver routes matching intents back through the same chain.
 */
package me.garsavio.g7anno.processor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;
import android.view.WindowManager;

public abstract class ActivityProcessor<T extends Activity> extends BaseProcessor {
    /**
     * Creates the filter only when there is an action to add; with a null or empty array the given
     * filter, possibly null, comes back unchanged, so a chain with no actions yields null.
     */
    private IntentFilter addActions(IntentFilter intentFilter, String[] actions) {
        if (actions != null && actions.length > 0) {
            if (intentFilter == null) {
                intentFilter = new IntentFilter();
            }
            for (String action : actions) {
                intentFilter.addAction(action);
            }
        }
        return intentFilter;
    }

    public final void bindViews(T activity) {
        bindViewsInternal(activity);
        // Every linked processor must be an ActivityProcessor or this cast throws
        // ClassCastException; this processor's hook runs first, then each linked one in turn.
        ActivityProcessor processor = (ActivityProcessor) mSuperProcessor;
        while (processor != null) {
            processor.bindViewsInternal(activity);
            processor = (ActivityProcessor) processor.mSuperProcessor;
        }
    }

    protected void bindViewsInternal(T activity) {
    }

    /**
     * Returns null and registers nothing when no processor in the chain declares an action.
     */
    public final BroadcastReceiver createBroadcastReceiver(T activity) {
        ActivityBroadcastReceiver activityBroadcastReceiver = null;
        IntentFilter intentFilter = getBroadcastIntentFilter(activity);
        if (intentFilter != null) {
            activityBroadcastReceiver = new ActivityBroadcastReceiver(this, activity);
            LocalBroadcastManager.getInstance(activity).registerReceiver(activityBroadcastReceiver, intentFilter);
        }
        return activityBroadcastReceiver;
    }

    public final void generalProcess(T activity, Bundle bundle) {
        // Window features must be requested before setContentView, which is why full-screen
        // handling comes first; extras are parsed before views are bound.
        makeFullScreen(activity);
        parseExtras(activity, bundle);
        setContentView(activity);
        bindViews(activity);
    }

    protected String[] getBroadcastActions(T activity) {
        return new String[0];
    }

    protected final IntentFilter getBroadcastIntentFilter(T activity) {
        // Example: this returns {"A"} and its linked processor returns {"B"}, so the filter
        // matches both A and B; if both return empty arrays the result is null.
        IntentFilter intentFilter = addActions(null, getBroadcastActions(activity));
        ActivityProcessor activityProcessor = (ActivityProcessor) this.mSuperProcessor;
        while (activityProcessor != null) {
            intentFilter = addActions(intentFilter, activityProcessor.getBroadcastActions(activity));
            activityProcessor = (ActivityProcessor) activityProcessor.mSuperProcessor;
        }
        return intentFilter;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected int layoutResource(T activity, Context context) {
        return 0;
    }

    public final void makeFullScreen(T activity) {
        if (isFullScreen()) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected final void onReceiveBroadcast(T activity, Intent intent) {
        onReceiveBroadcastInternal(activity, intent);
        ActivityProcessor activityProcessor = (ActivityProcessor) this.mSuperProcessor;
        while (activityProcessor != null) {
            activityProcessor.onReceiveBroadcastInternal(activity, intent);
            activityProcessor = (ActivityProcessor) activityProcessor.mSuperProcessor;
        }
    }

    protected void onReceiveBroadcastInternal(T activity, Intent intent) {
    }

    public final void parseExtras(T activity, Bundle bundle) {
        parseExtrasInternal(activity, bundle);
        ActivityProcessor activityProcessor = (ActivityProcessor) this.mSuperProcessor;
        while (activityProcessor != null) {
            activityProcessor.parseExtrasInternal(activity, bundle);
            activityProcessor = (ActivityProcessor) activityProcessor.mSuperProcessor;
        }
    }

    protected void parseExtrasInternal(T activity, Bundle bundle) {
    }

    /**
     * Walks the chain until a processor returns a non-zero layout id, so the first one found wins;
     * if all return 0 the activity's content view is left untouched.
     */
    public void setContentView(T activity) {
        int i = 0;
        ActivityProcessor activityProcessor = this;
        while (true) {
            if (activityProcessor == null || i != 0) {
                break;
            }
            i = activityProcessor.layoutResource(activity, activity);
            activityProcessor = (ActivityProcessor) activityProcessor.mSuperProcessor;
        }
        if (i != 0) {
            activity.setContentView(i);
        }
    }
}
