/*
 * Reads the tag and sort arguments into the follow fragment. The tag is set only when its key
 * exists, and sort keeps the field's current value when absent; null extras change nothing.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.global.GroupIndexTab;

public class CircleTagFollowFragment$$Processor<T extends CircleTagFollowFragment> extends V4FragmentProcessor<T> {
    protected void parseExtrasInternal(T fragment, Bundle extras) {
        if (extras != null) {
            if (extras.containsKey("circle_tag")) {
                fragment.mCircleTag = (GroupIndexTab) extras.get("circle_tag");
            }
            fragment.mSort = extras.getString("sort", fragment.mSort);
        }
    }
}
