package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

/**
 * The shopping trolley button of the mall's action bar opens the trolley.
 */
final class ActionBarTrolleyClickListener implements View.OnClickListener {
    final TabMallHomeFragment fragment;

    ActionBarTrolleyClickListener(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(this.fragment.getActivity(), ShoppingTrolleyActivity.class).startActivity(this.fragment.getActivity());
    }
}
