/*
 * Sends each click on its view to MerchandiseDetailBuyActivity.onClickSpecificationConfirm with
 * the clicked view, and keeps the activity and its $$Processor as final references.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class SpecificationConfirmClickListener implements View.OnClickListener {
    final MerchandiseDetailBuyActivity$$Processor processor;
    final MerchandiseDetailBuyActivity object;

    SpecificationConfirmClickListener(MerchandiseDetailBuyActivity$$Processor merchandiseDetailBuyActivity$$Processor, MerchandiseDetailBuyActivity merchandiseDetailBuyActivity) {
        this.processor = merchandiseDetailBuyActivity$$Processor;
        this.object = merchandiseDetailBuyActivity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked before the call, so the stored activity must not be null.
        this.object.onClickSpecificationConfirm(v);
    }
}
