package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A published call for help opens its detail.
 */
final class RewardHomeItemClickListener implements AdapterView.OnItemClickListener {

    final RewardHomeFragment fragment;

    RewardHomeItemClickListener(RewardHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof RewardItem) {
            NV.o(fragment, RewardDetailActivity.class, "z0", ((RewardItem) item).getId());
        }
    }
}
