/*
 * Hosts the points screen: the layout holds MyGoldCoinFragment, which does all loading and
 * listing, and this activity only sets the title once creation continues past the base class.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

// 我的 - 我的金币页
@ContentView(id = R.layout.activity_gold_coin)
public class MyGoldCoinActivity extends CYSupportNetworkActivity {

    @ViewBinding(id = R.id.user_center_mygoldconin)
    public MyGoldCoinFragment myGoldCoinFragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle("我的积分");
    }

}
