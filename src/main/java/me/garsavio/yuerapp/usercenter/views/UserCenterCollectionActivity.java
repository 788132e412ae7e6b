/*
 * Activity that hosts a UserCenterCollectionsFragment bound into mCollectionFragment and takes its
 * title from the user_center_collection string.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_user_center_colletion)
public class UserCenterCollectionActivity extends CYSupportNetworkActivity {

    /**
     * Filled by the processor's getV4Fragment lookup, not assigned in this class.
     */
    @ViewBinding(id = R.id.user_center_colleciont_fragment)
    public UserCenterCollectionsFragment mCollectionFragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(getString(R.string.user_center_collection));
    }

}
