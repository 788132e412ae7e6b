/*
 * Shows a YuerAlbumFragment inside a refreshable list screen titled with the course string. When
 * the activity gets a new intent, it keeps the existing fragment and restarts that fragment's load
 * instead of creating another.
 */
package me.garsavio.GarsavioYuer.Activities.Video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioYuer.Fragment.Video.YuerAlbumFragment;
import me.garsavio.GarsavioYuer.R;

public class YuerAlbumActivity extends RefreshableListViewActivity {

    @Override
    protected Fragment getFragment() {
        return new YuerAlbumFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.yuer_course);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The unchecked cast relies on getExistingFragment returning the fragment built by
        // getFragment. The loading state is set before the reload so the list shows it while the
        // request runs.
        YuerAlbumFragment fragment = (YuerAlbumFragment)getExistingFragment();
        fragment.setListStatus(LoadState.STATE_LOADING);
        fragment.onRequestReload();
    }

}
