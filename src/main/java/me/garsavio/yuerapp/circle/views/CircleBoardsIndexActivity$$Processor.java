/*
 * Wires up a CircleBoardsIndexActivity: it supplies the layout, binds tagFragment to the fragment
 * in circle_tag_topic_list, and copies the circle_tag_item and circle_tag extras into mTagItem and
 * mCircleTag.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CircleBoardsIndexActivity$$Processor<T extends CircleBoardsIndexActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {

        target.tagFragment = getV4Fragment(target, R.id.circle_tag_topic_list, target.tagFragment);
    }

    @Override
    protected int layoutResource(T target, Context context) {

        // Same layout as the @ContentView annotation on the activity.
        return R.layout.activity_circle_boards;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {

        // Keys match ARG_CIRCLE_TAG_ITEM and ARG_CIRCLE_TAG. An absent key or a null bundle leaves
        // the field as it was.
        if (bundle != null) {
            if (bundle.containsKey("circle_tag_item")) {
                target.mTagItem = (me.garsavio.yuerapp.global.TagItem) bundle.get("circle_tag_item");
            }

            if (bundle.containsKey("circle_tag")) {
                target.mCircleTag = (me.garsavio.yuerapp.circle.model.CircleTag) bundle.get("circle_tag");
            }

        }
    }
}
