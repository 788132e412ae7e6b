/*
 * Hosts the user list for one live id. The id comes from the "arg_live_id" extra; the screen sets
 * its title and hands the id to the embedded LiveParticipantsFragment, which loads and shows the
 * users.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_participants)
public class LiveParticipantsActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.participants_fragment)
    public LiveParticipantsFragment fragment;

    @IntentArgs(key = "arg_live_id")
    public String liveId;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.live_participants));
        // fragment and liveId must already be bound when this runs; a null fragment would throw
        // here.
        fragment.fetchData(liveId);
    }
}
