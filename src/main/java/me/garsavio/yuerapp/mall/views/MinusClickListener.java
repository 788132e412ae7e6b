/*
 * Passes each click on its view to MerchandiseDetailBuyActivity.onCLickMinus together with the
 * clicked view.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class MinusClickListener implements View.OnClickListener {
    final MerchandiseDetailBuyActivity$$Processor processor;
    final MerchandiseDetailBuyActivity object;

    MinusClickListener(MerchandiseDetailBuyActivity$$Processor merchandiseDetailBuyActivity$$Processor, MerchandiseDetailBuyActivity merchandiseDetailBuyActivity) {
        this.processor = merchandiseDetailBuyActivity$$Processor;
        this.object = merchandiseDetailBuyActivity;
    }

    @Override
    public void onClick(View v) {
        // This is the only call made, so any change to the quantity happens in the activity's
        // handler.
        this.object.onCLickMinus(v);
    }
}
