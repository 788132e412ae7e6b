/*
 * Network-capable activity with no code of its own; its content view is the user center layout.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.activity_user_center)
public class UserCenterActivity extends CYSupportNetworkActivity {


}
