/*
 * Runs extras parsing and then view binding for any kind of target, through each processor in the
 * chain starting with this one; it has no layout or broadcast handling.
 */
package me.garsavio.g7anno.processor;

import android.os.Bundle;
import android.view.View;

public abstract class GeneralProcessor<T> extends BaseProcessor {
    public final void bindViews(T t, View view) {
        bindViewsInternal(t, view);
        // Every linked processor must be a GeneralProcessor, or this cast throws
        // ClassCastException.
        GeneralProcessor generalProcessor = (GeneralProcessor) this.mSuperProcessor;
        while (generalProcessor != null) {
            generalProcessor.bindViewsInternal(t, view);
            generalProcessor = (GeneralProcessor) generalProcessor.mSuperProcessor;
        }
    }

    protected void bindViewsInternal(T t, View view) {
    }

    public final void generalProcess(T t, View view, Bundle bundle) {
        // Extras are parsed before views are bound, so values read from the bundle are in place by
        // binding time.
        parseExtras(t, bundle);
        bindViews(t, view);
    }

    public final void parseExtras(T t, Bundle bundle) {
        parseExtrasInternal(t, bundle);
        GeneralProcessor generalProcessor = (GeneralProcessor) this.mSuperProcessor;
        while (generalProcessor != null) {
            generalProcessor.parseExtrasInternal(t, bundle);
            generalProcessor = (GeneralProcessor) generalProcessor.mSuperProcessor;
        }
    }

    protected void parseExtrasInternal(T t, Bundle bundle) {
    }
}
