/*
 * Gives LiveConversationActivity its layout and restores its argument fields from a saved-state
 * bundle. It uses the same keys that the activity's @IntentArgs annotations name.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LiveConversationActivity$$Processor<T extends LiveConversationActivity> extends ActivityProcessor<T>
{
    @Override
    protected int layoutResource(final T entity, final Context context)
    {
        return R.layout.activity_live_conversation;
    }

    @Override
    protected void parseExtrasInternal(final T entity, final Bundle savedInstanceState)
    {
        // With no saved state nothing is read. Each getter uses the field's current value as its
        // default, so a missing key leaves the field unchanged, e.g. speak stays false.
        if (savedInstanceState != null) {
            entity.liveId = savedInstanceState.getString("arg_live_id", entity.liveId);
            entity.speak = savedInstanceState.getBoolean("arg_speak", entity.speak);
            entity.liveTitle = savedInstanceState.getString("arg_live_title", entity.liveTitle);
            entity.presenterId = savedInstanceState.getInt("arg_live_presenter_id", entity.presenterId);
            entity.ownerId = savedInstanceState.getInt("arg_live_owner", entity.ownerId);
        }
    }
}
