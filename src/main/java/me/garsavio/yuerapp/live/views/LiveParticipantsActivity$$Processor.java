/*
 * Binds LiveParticipantsActivity: it supplies the layout, looks up the participants fragment by
 * its id, and copies the "arg_live_id" extra into liveId.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LiveParticipantsActivity$$Processor<T extends LiveParticipantsActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T object) {
        object.fragment = getV4Fragment(object, R.id.participants_fragment, object.fragment);
    }

    @Override
    protected void parseExtrasInternal(T object, Bundle bundle) {
        if (bundle != null) {
            // When the key is missing, liveId keeps whatever it already held; a null bundle skips
            // the lookup entirely.
            object.liveId = bundle.getString("arg_live_id", object.liveId);
        }
    }

    @Override
    protected int layoutResource(T object, Context context) {
        return R.layout.activity_participants;
    }

}
