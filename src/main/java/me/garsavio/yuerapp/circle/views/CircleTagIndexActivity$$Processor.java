/*
 * Sets up a CircleTagIndexActivity: it supplies the layout, looks up the topic-list fragment by
 * its container id, and copies the tag item and circle tag extras. Each extra is read only when
 * its key is present, so an absent key keeps the field's current value, and both fields may be set
 * at once.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.circle.model.CircleTag;
import me.garsavio.yuerapp.global.TagItem;

public class CircleTagIndexActivity$$Processor<T extends CircleTagIndexActivity> extends
        ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context ctx) {
        return R.layout.activity_tag_index;
    }

    @Override
    protected void bindViewsInternal(T t) {
        t.tagFragment = getV4Fragment(t, R.id.circle_tag_topic_list,
                t.tagFragment);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            if (extras.containsKey(CircleTagIndexActivity.ARG_CIRCLE_TAG_ITEM)) {
                t.mTagItem = (TagItem) extras.get(CircleTagIndexActivity.ARG_CIRCLE_TAG_ITEM);
            }
            if (extras.containsKey(CircleTagIndexActivity.ARG_CIRCLE_TAG)) {
                t.mCircleTag = (CircleTag) extras.get(CircleTagIndexActivity.ARG_CIRCLE_TAG);
            }
        }
    }
}
