package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * One of the user's own calls for help opens its detail, where the user can ask online doctors.
 */
final class RewardItemClickListener implements AdapterView.OnItemClickListener {

    final MyRewardListFragment fragment;

    RewardItemClickListener(MyRewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof RewardItem) {
            NV.o(fragment, RewardDetailActivity.class, "z0", ((RewardItem) item).getId(), "is_mine", true);
        }
    }
}
