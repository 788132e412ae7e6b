/*
 * Copies launch arguments from a Bundle into a CircleBoardsFragment's board and sort fields, using
 * the same literal keys as its ARG_ constants.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CircleBoardsFragment$$Processor<T extends CircleBoardsFragment> extends V4FragmentProcessor<T> {

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {

        // A null bundle leaves both fields as they were.
        if (bundle != null) {
            if (bundle.containsKey("circle_tag")) {
                target.mCircleTag = (me.garsavio.yuerapp.global.GroupIndexTab) bundle.get("circle_tag");
            }

            // getString with the current value as default keeps mSort unchanged when the key is
            // missing.
            target.mSort = bundle.getString("sort", target.mSort);
        }
    }
}
