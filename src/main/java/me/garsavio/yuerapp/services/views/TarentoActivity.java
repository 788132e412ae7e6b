/*
 * Hosts a TarentoFragment for one user. onContinueCreate uses the @IntentArgs and @ViewBinding
 * fields, sets the title, hands userId to the fragment, and starts its first load.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_tarento)
public class TarentoActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.tarento_fragment)
    public TarentoFragment tarentoFragment;

    @IntentArgs(key = "user_id")
    public String userId;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("相关达人");
        // userId must reach the fragment before loadingData, because the fragment builds its
        // request from it.
        tarentoFragment.userId = userId;
        tarentoFragment.loadingData(true);
    }
}
