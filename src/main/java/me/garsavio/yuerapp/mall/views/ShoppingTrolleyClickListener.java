/*
 * Routes each click on its view to the detail fragment's onClickShoppingTrolley and passes the
 * clicked view unchanged.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class ShoppingTrolleyClickListener implements View.OnClickListener {
    final MerchandiseDetailFragment$$Processor processor;
    final MerchandiseDetailFragment object;

    ShoppingTrolleyClickListener(MerchandiseDetailFragment$$Processor merchandiseDetailFragment$$Processor, MerchandiseDetailFragment merchandiseDetailFragment) {
        this.processor = merchandiseDetailFragment$$Processor;
        this.object = merchandiseDetailFragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment stored at construction is the only target; the click makes just this one
        // call.
        this.object.onClickShoppingTrolley(v);
    }
}
