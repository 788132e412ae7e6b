/*
 * Passes each click on its view to MerchandiseDetailBuyActivity.onClickNum together with the
 * clicked view, with no logic of its own.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class NumClickListener implements View.OnClickListener {
    final MerchandiseDetailBuyActivity$$Processor processor;
    final MerchandiseDetailBuyActivity object;

    NumClickListener(MerchandiseDetailBuyActivity$$Processor merchandiseDetailBuyActivity$$Processor, MerchandiseDetailBuyActivity merchandiseDetailBuyActivity) {
        this.processor = merchandiseDetailBuyActivity$$Processor;
        this.object = merchandiseDetailBuyActivity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked before the call, so the activity stored at construction must not be
        // null.
        this.object.onClickNum(v);
    }
}
