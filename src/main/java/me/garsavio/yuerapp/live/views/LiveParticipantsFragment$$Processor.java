/*
 * Copies the "live_id" argument into LiveParticipantsFragment.liveId, keeping the current value
 * when the key is missing and skipping the lookup when the bundle is null.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class LiveParticipantsFragment$$Processor<T extends LiveParticipantsFragment> extends V4FragmentProcessor<T> {

    @Override
    protected void parseExtrasInternal(T object, Bundle bundle) {
        if (bundle != null) {
            object.liveId = bundle.getString("live_id", object.liveId);
        }
    }

}
