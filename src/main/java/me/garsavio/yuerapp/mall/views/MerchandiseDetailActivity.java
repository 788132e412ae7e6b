/*
 * Hosts a MerchandiseDetailFragment for the goods id the screen was launched with, after setting
 * the title.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(id = R.layout.activity_merchandise_detail)
public class MerchandiseDetailActivity extends CYSupportNetworkActivity {

    public MerchandiseDetailFragment merchandiseDetailFragment;

    @IntentArgs(key = "arg_goods_id")
    public int goodsId;

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.setTitle(getString(R.string.merchandise_detail));

        // A fragment already in the container, as after the system recreates the activity, is
        // reused, so no second copy is added. Only a new fragment gets goodsId under arg_goods_id
        // and is added in its own transaction.
        merchandiseDetailFragment = (MerchandiseDetailFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment_root_content);
        if (merchandiseDetailFragment == null) {
            merchandiseDetailFragment = new MerchandiseDetailFragment();
            Bundle args = new Bundle();
            args.putInt("arg_goods_id",goodsId);
            merchandiseDetailFragment.setArguments(args);
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragment_root_content,merchandiseDetailFragment).commit();
        }
    }
}
