/*
 * Sends each click on its view to MerchandiseDetailBuyActivity.onBuyClick with the clicked view,
 * and keeps the activity and its $$Processor as final references.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final MerchandiseDetailBuyActivity$$Processor processor;
    final MerchandiseDetailBuyActivity object;

    BuyClickListener(MerchandiseDetailBuyActivity$$Processor merchandiseDetailBuyActivity$$Processor, MerchandiseDetailBuyActivity merchandiseDetailBuyActivity) {
        this.processor = merchandiseDetailBuyActivity$$Processor;
        this.object = merchandiseDetailBuyActivity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked before the call, so the activity given at construction must not be
        // null.
        this.object.onBuyClick(v);
    }
}
