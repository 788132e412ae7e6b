/*
 * Finds the post-edit layout by name and copies the "community_id" extra into mCommunityId,
 * leaving the field unchanged when the extra is missing.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class CommunityPostEditActivity$$Processor<T extends CommunityPostEditActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return t.getResources().getIdentifier("activity_community_post_edit", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mCommunityId = bundle.getInt("community_id", t.mCommunityId);
        }
    }
}
