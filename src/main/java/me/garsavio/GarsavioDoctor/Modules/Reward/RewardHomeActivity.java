/*
 * Entry screen for rewards. Two buttons open the publish screen and the user's own records, and
 * the action bar gets a green navigation button labelled with the intro string, handled by
 * RewardHomeNaviListener.
 */
package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.os.Bundle;
import android.view.View;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_reward_home")
public class RewardHomeActivity extends CYSupportActivity {
	
	@ClickResponder(idStr = "reward_btn_publish")
	private void onSeekHelpClicked(View v) {
		NV.o(this, RewardPublishActivity.class);
	}

	@ClickResponder(idStr = "reward_btn_view_my_record")
	private void onViewMyRecordClicked(View v) {
		NV.o(this, MyRewardListActivity.class);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.reward_title);
		getCYSupportActionBar().showNaviBtn(true);
		// The label is resolved with getString, and the click goes to RewardHomeNaviListener,
		// which is given this activity.
		getCYSupportActionBar().setNaviBtnWithBackground(
				DrawableRes.button_bkg_green_40, getString(StringRes.reward_intro), new RewardHomeNaviListener(this));
	}

}
