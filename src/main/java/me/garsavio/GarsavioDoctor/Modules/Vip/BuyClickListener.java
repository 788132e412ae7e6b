package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.view.View;

/**
 * The buy button pays with the chosen way.
 */
final class BuyClickListener implements View.OnClickListener {
    final OneYuanVipPayFragment fragment;

    BuyClickListener(OneYuanVipPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBuyClicked();
    }
}
