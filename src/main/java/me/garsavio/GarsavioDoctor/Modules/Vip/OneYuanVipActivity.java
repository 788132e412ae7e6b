/*
 * Hosts the activity_one_yuan_vip layout, bound through the ContentView annotation, and sets the
 * screen title once the network-aware base activity has run its onContinueCreate step.
 */
package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_one_yuan_vip")
public class OneYuanVipActivity extends CYSupportNetworkActivity {
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.one_yuan_vip_title);
    }
}
