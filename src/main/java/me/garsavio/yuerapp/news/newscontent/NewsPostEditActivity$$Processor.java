/*
 * Supplies the layout and intent extras for NewsPostEditActivity. The layout is looked up by name
 * in the app package at runtime, and the extras are copied into the matching @IntentArgs fields.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

@SuppressWarnings("rawtypes")
public class NewsPostEditActivity$$Processor<T extends NewsPostEditActivity> extends
        ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        // getIdentifier returns 0 if no layout of that name exists.
        return t.getResources().getIdentifier("activity_community_post_edit", "layout",
                context.getPackageName());
    }

    public NewsPostEditActivity$$Processor() {
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            // Each read falls back to the field's current value, so a missing key keeps what was
            // there; for example, mNewsId stays 0.
            t.mTitle = bundle.getString("d5", t.mTitle);
            t.mCommentId = bundle.getString("reply_id", t.mCommentId);
            t.mNewsId = bundle.getInt("z0", t.mNewsId);
        }
    }
}
