/*
 * Applies the same processor chain to framework fragments on API 11 and up. Extras parsing, view
 * binding and broadcast handling run for each processor, starting with this one, and the layout
 * comes from the first processor in the chain that names one. Unlike ActivityProcessor it sets no
 * content view: createView inflates the layout and returns it. Broadcasts are registered against
 * the fragment's host activity, so the fragment must be attached when the receiver is created.
 */
package me.garsavio.g7anno.processor;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(11)
public abstract class FragmentProcessor<T extends Fragment> extends BaseProcessor {
    /**
     * Returns the filter untouched, possibly null, when the actions array is null or empty.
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
        FragmentProcessor fragmentProcessor = (FragmentProcessor) this.mSuperProcessor;
        while (fragmentProcessor != null) {
            fragmentProcessor.bindViewsInternal(fragment, view);
            fragmentProcessor = (FragmentProcessor) fragmentProcessor.mSuperProcessor;
        }
    }

    protected void bindViewsInternal(T fragment, View view) {
    }

    public final BroadcastReceiver createBroadcastReceiver(T fragment) {
        BroadcastReceiver broadcastReceiver = null;
        // A detached fragment has no activity to obtain LocalBroadcastManager from, so null is
        // returned without building a filter.
        if (fragment.getActivity() != null) {
            IntentFilter intentFilter = getBroadcastIntentFilter(fragment);
            if (intentFilter != null) {
                broadcastReceiver = new FragmentBroadcastReceiver(this, fragment);
                LocalBroadcastManager.getInstance(fragment.getActivity()).registerReceiver(broadcastReceiver, intentFilter);
            }
        }
        return broadcastReceiver;
    }

    public View createView(T fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        // If this processor returns 0, the walk goes along the chain and stops at the first
        // non-zero id. Example: this returns 0 and its linked processor returns a layout id, so
        // that layout is inflated.
        int i = layoutResource(fragment, inflater.getContext());
        FragmentProcessor fragmentProcessor = this;
        while (true) {
            if (fragmentProcessor == null || i != 0) {
                break;
            }
            i = fragmentProcessor.layoutResource(fragment, inflater.getContext());
            fragmentProcessor = (FragmentProcessor) fragmentProcessor.mSuperProcessor;
        }
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup; null is returned when no processor named a layout.
        return i != 0 ? inflater.inflate(i, viewGroup, false) : null;
    }

    protected String[] getBroadcastActions(T fragment) {
        return new String[0];
    }

    protected final IntentFilter getBroadcastIntentFilter(T fragment) {
        IntentFilter intentFilter = addActions(null, getBroadcastActions(fragment));
        FragmentProcessor fragmentProcessor = (FragmentProcessor) this.mSuperProcessor;
        while (fragmentProcessor != null) {
            intentFilter = addActions(intentFilter, fragmentProcessor.getBroadcastActions(fragment));
            fragmentProcessor = (FragmentProcessor) fragmentProcessor.mSuperProcessor;
        }
        return intentFilter;
    }

    protected int layoutResource(T fragment, Context context) {
        return 0;
    }

    protected final void onReceiveBroadcast(T fragment, Intent intent) {
        // Every linked processor must be a FragmentProcessor, or the cast in this walk throws
        // ClassCastException.
        onReceiveBroadcastInternal(fragment, intent);
        FragmentProcessor fragmentProcessor = (FragmentProcessor) this.mSuperProcessor;
        while (fragmentProcessor != null) {
            fragmentProcessor.onReceiveBroadcastInternal(fragment, intent);
            fragmentProcessor = (FragmentProcessor) fragmentProcessor.mSuperProcessor;
        }
    }

    protected void onReceiveBroadcastInternal(T fragment, Intent intent) {
    }

    public final void parseExtras(T fragment, Bundle bundle) {
        // The extras handlers of this processor and then of each linked one all receive the same
        // bundle.
        parseExtrasInternal(fragment, bundle);
        FragmentProcessor fragmentProcessor = (FragmentProcessor) this.mSuperProcessor;
        while (fragmentProcessor != null) {
            fragmentProcessor.parseExtrasInternal(fragment, bundle);
            fragmentProcessor = (FragmentProcessor) fragmentProcessor.mSuperProcessor;
        }
    }

    protected void parseExtrasInternal(T fragment, Bundle bundle) {
    }
}
