/*
 * Hosts the live list screen and reuses the navigation button as a create button. After setting
 * the title and the button's click listener, it requests the public profile for the session's user
 * id. The response goes to ProficientVisibilityListener together with the button.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.request.PublicUserProfileRequest;

@ContentView(id = R.layout.activity_live_list)
public class LiveListActivity extends CYSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Live直播");
        TextView actionBar = getCYSupportActionBar().getNaviButton();
        actionBar.setText("创建");
        actionBar.setOnClickListener(new CreateLiveClickListener(this));
        // Named serviceId but holding the UserSession user id, which is sent as a string.
        int serviceId = UserSession.getInstance(this).userId;
        new PublicUserProfileRequest(String.valueOf(serviceId))
                .setListener(new ProficientVisibilityListener(this, actionBar))
                .send(this, this);
    }
}
