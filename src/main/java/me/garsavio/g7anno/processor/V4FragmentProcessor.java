/*
 * Applies the processor chain to support-library fragments. Extras parsing, view binding and
 * broadcast handling run for this processor and then for each one linked through mSuperProcessor,
 * while the layout comes from the first processor in the chain that returns a non-zero id.
 * createView inflates that layout without attaching it, and createBroadcastReceiver registers one
 * receiver with LocalBroadcastManager on the host activity for the merged actions of the whole
 * chain. The fragment must be attached for a receiver to be created.
 */
package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class V4FragmentProcessor<T extends Fragment> extends BaseProcessor {
    /**
     * A null filter means no action has been added yet; it is created on the first non-empty
     * array.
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

    public final void bindViews(T fragment, View view) {
        bindViewsInternal(fragment, view);
        // Every linked processor must be a V4FragmentProcessor, or this cast throws
        // ClassCastException.
        V4FragmentProcessor v4FragmentProcessor = (V4FragmentProcessor) this.mSuperProcessor;
        while (v4FragmentProcessor != null) {
            v4FragmentProcessor.bindViewsInternal(fragment, view);
            v4FragmentProcessor = (V4FragmentProcessor) v4FragmentProcessor.mSuperProcessor;
        }
    }

    protected void bindViewsInternal(T fragment, View view) {
    }

    public final BroadcastReceiver createBroadcastReceiver(T fragment) {
        V4FragmentBroadcastReceiver v4FragmentBroadcastReceiver = null;
        // With no host activity, null is returned and no filter is built.
        if (fragment.getActivity() != null) {
            IntentFilter intentFilter = getBroadcastIntentFilter(fragment);
            if (intentFilter != null) {
                v4FragmentBroadcastReceiver = new V4FragmentBroadcastReceiver(this, fragment);
                LocalBroadcastManager.getInstance(fragment.getActivity()).registerReceiver(v4FragmentBroadcastReceiver, intentFilter);
            }
        }
        return v4FragmentBroadcastReceiver;
    }

    public View createView(T fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        // Example: this returns 0 and the next processor returns a layout id, so the walk stops
        // there and that layout is inflated with attachToRoot false.
        int i = layoutResource(fragment, inflater.getContext());
        V4FragmentProcessor v4FragmentProcessor = this;
        while (true) {
            if (v4FragmentProcessor == null || i != 0) {
                break;
            }
            i = v4FragmentProcessor.layoutResource(fragment, inflater.getContext());
            v4FragmentProcessor = (V4FragmentProcessor) v4FragmentProcessor.mSuperProcessor;
        }
        // Null when every processor in the chain returned 0.
        return i != 0 ? inflater.inflate(i, viewGroup, false) : null;
    }

    protected String[] getBroadcastActions(T fragment) {
        return new String[0];
    }

    /**
     * Unlike its counterparts this method is not final, so a subclass may replace how the chain's
     * actions are merged.
     */
    protected IntentFilter getBroadcastIntentFilter(T fragment) {
        IntentFilter intentFilter = addActions(null, getBroadcastActions(fragment));
        V4FragmentProcessor v4FragmentProcessor = (V4FragmentProcessor) this.mSuperProcessor;
        while (v4FragmentProcessor != null) {
            intentFilter = addActions(intentFilter, v4FragmentProcessor.getBroadcastActions(fragment));
            v4FragmentProcessor = (V4FragmentProcessor) v4FragmentProcessor.mSuperProcessor;
        }
        return intentFilter;
    }

    protected int layoutResource(T fragment, Context context) {
        return 0;
    }

    protected final void onReceiveBroadcast(T fragment, Intent intent) {
        // The receiver calls this for each matching intent, and this processor's handler runs
        // before those of its linked processors.
        onReceiveBroadcastInternal(fragment, intent);
        V4FragmentProcessor v4FragmentProcessor = (V4FragmentProcessor) this.mSuperProcessor;
        while (v4FragmentProcessor != null) {
            v4FragmentProcessor.onReceiveBroadcastInternal(fragment, intent);
            v4FragmentProcessor = (V4FragmentProcessor) v4FragmentProcessor.mSuperProcessor;
        }
    }

    protected void onReceiveBroadcastInternal(T fragment, Intent intent) {
    }

    public final void parseExtras(T fragment, Bundle bundle) {
        parseExtrasInternal(fragment, bundle);
        V4FragmentProcessor v4FragmentProcessor = (V4FragmentProcessor) this.mSuperProcessor;
        while (v4FragmentProcessor != null) {
            v4FragmentProcessor.parseExtrasInternal(fragment, bundle);
            v4FragmentProcessor = (V4FragmentProcessor) v4FragmentProcessor.mSuperProcessor;
        }
    }

    protected void parseExtrasInternal(T fragment, Bundle bundle) {
    }
}
