/*
 * Lets a chain of processors for a plain Context share one local broadcast receiver. Each
 * processor contributes actions, which are merged into one IntentFilter, and each incoming intent
 * is offered to every processor's handler, starting with this one.
 */
package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class ContextProcessor<T extends Context> extends BaseProcessor {
    /**
     * A chain that declares no actions leaves the filter null, because it is created only on the
     * first non-empty array.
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

    public final BroadcastReceiver createBroadcastReceiver(T context) {
        ContextBroadcastReceiver contextBroadcastReceiver = null;
        IntentFilter intentFilter = getBroadcastIntentFilter(context);
        if (intentFilter != null) {
            contextBroadcastReceiver = new ContextBroadcastReceiver(this, context);
            // Registered with LocalBroadcastManager for this context; null is returned when no
            // filter was built.
            LocalBroadcastManager.getInstance(context).registerReceiver(contextBroadcastReceiver, intentFilter);
        }
        return contextBroadcastReceiver;
    }

    protected String[] getBroadcastActions(T context) {
        return new String[0];
    }

    protected final IntentFilter getBroadcastIntentFilter(T context) {
        IntentFilter intentFilter = addActions(null, getBroadcastActions(context));
        // Every linked processor must be a ContextProcessor, or this cast throws
        // ClassCastException.
        ContextProcessor contextProcessor = (ContextProcessor) this.mSuperProcessor;
        while (contextProcessor != null) {
            intentFilter = addActions(intentFilter, contextProcessor.getBroadcastActions(context));
            contextProcessor = (ContextProcessor) contextProcessor.mSuperProcessor;
        }
        return intentFilter;
    }

    protected final void onReceiveBroadcast(T context, Intent intent) {
        onReceiveBroadcastInternal(context, intent);
        // Handlers run from this processor outward along the chain, so a subclass sees the intent
        // before its linked processors do.
        ContextProcessor contextProcessor = (ContextProcessor) this.mSuperProcessor;
        while (contextProcessor != null) {
            contextProcessor.onReceiveBroadcastInternal(context, intent);
            contextProcessor = (ContextProcessor) contextProcessor.mSuperProcessor;
        }
    }

    protected void onReceiveBroadcastInternal(T context, Intent intent) {
    }
}
