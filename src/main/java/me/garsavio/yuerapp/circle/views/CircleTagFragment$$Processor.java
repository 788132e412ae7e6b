/*
 * Copies intent extras into a CircleTagFragment's fields; a null bundle leaves both fields
 * untouched.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.global.GroupIndexTab;

public class CircleTagFragment$$Processor<T extends CircleTagFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            if (extras.containsKey(CircleTagFragment.ARG_CIRCLE_TAG)) {
                t.mCircleTag = (GroupIndexTab) extras.get(CircleTagFragment.ARG_CIRCLE_TAG);
            }
            // The sort falls back to the field's current value, so a missing key keeps whatever
            // mSort already held.
            t.mSort = extras.getString(CircleTagFragment.ARG_CIRCLE_SORT, t.mSort);
        }
    }
}
