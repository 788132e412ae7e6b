package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.view.View;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.base.activity.ViewPhotoActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The picture of a call for help opens full screen.
 */
final class RewardImageClickListener implements View.OnClickListener {

    final RewardDetailActivity activity;
    final RewardItem item;

    RewardImageClickListener(RewardDetailActivity activity, RewardItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, ViewPhotoActivity.class, "j5", item.getImagesList().get(0));
    }
}
