/*
 * Sets up CircleHotTagsActivity: names its layout, reads the isMine flag from the intent extras
 * and binds the hot-tags fragment by its container id.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CircleHotTagsActivity$$Processor<T extends CircleHotTagsActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T object, Context context) {
        return R.layout.activity_circle_hot_tags;
    }

    @Override
    protected void parseExtrasInternal(T object, Bundle bundle) {
        // A null bundle or a missing key leaves isMine unchanged, because the current value is the
        // getBoolean default.
        if (bundle == null) return;
        object.isMine = bundle.getBoolean("arg_is_mine", object.isMine);
    }

    @Override
    protected void bindViewsInternal(T object) {
        object.mHotTagsFragment = getV4Fragment(object, R.id.hot_tags_fragment, object.mHotTagsFragment);
    }

}
