package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.view.View;

import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The action bar button opens the introduction to calls for help.
 */
final class RewardHomeNaviListener implements View.OnClickListener {

    final RewardHomeActivity activity;

    RewardHomeNaviListener(RewardHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, CommonWebViewActivity.class, "z6", activity.getString(StringRes.reward_intro),
                "z5", "/webapp/custom_demand/intro/");
    }
}
