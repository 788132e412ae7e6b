/*
 * Ties MerchandiseDetailBuyActivity to its layout and intent extras: it names the layout resource,
 * attaches click listeners to buttons, fills the activity's public view fields, and copies extras
 * into its argument fields. Each step matches an annotation on the activity (ContentView,
 * ClickResponder, ViewBinding, IntentArgs), so an id or key changed on one side must also be
 * changed on the other.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.mall.model.GoodsDetail;

public class MerchandiseDetailBuyActivity$$Processor<T extends MerchandiseDetailBuyActivity> extends ActivityProcessor<T> {

    /**
     * Returns the same layout id that the activity declares in its ContentView annotation.
     */
    @Override
    protected int layoutResource(T target, Context context) {
        
        return R.layout.activity_merchandise_detail_buy;
    }

    /**
     * Click listeners are attached first and the view fields are assigned after them. The buy
     * button id is looked up twice, once for its listener and once for the buyBtn field.
     */
    @Override
    protected void bindViewsInternal(final T target) {
        View view = null;

        view = getView(target, R.id.specification_confirm, null);
        // When no view comes back, the null check skips the listener, so a layout without this id
        // leaves the control inert instead of throwing.
        if (view != null) {
            view.setOnClickListener(new SpecificationConfirmClickListener(this, target));
        }

        view = getView(target, R.id.merchandise_buy_buybtn, null);
        if (view != null) {
            view.setOnClickListener(new BuyClickListener(this, target));
        }

        view = getView(target, R.id.merchandise_buy_pecification_container, null);
        if (view != null) {
            view.setOnClickListener(new SpecificationClickListener(this, target));
        }

        view = getView(target, R.id.merchandise_close_btn, null);
        if (view != null) {
            view.setOnClickListener(new CloseClickListener(this, target));
        }

        view = getView(target, R.id.merchandise_num_minus, null);
        if (view != null) {
            view.setOnClickListener(new MinusClickListener(this, target));
        }

        view = getView(target, R.id.merchandise_num_plus, null);
        if (view != null) {
            view.setOnClickListener(new PlusClickListener(this, target));
        }

        view = getView(target, R.id.order_num, null);
        if (view != null) {
            view.setOnClickListener(new NumClickListener(this, target));
        }

        // Each field lookup passes the field's current value as the third argument, the slot that
        // gets null in the listener lookups above.
        target.priceTextview = getView(target, R.id.merchandise_buy_price, target.priceTextview);
        target.stockTextview = getView(target, R.id.merchandise_buy_stock, target.stockTextview);
        target.quantityTextview = getView(target, R.id.merchandise_num, target.quantityTextview);
        target.buyBtn = getView(target, R.id.merchandise_buy_buybtn, target.buyBtn);
        target.topContainer = getView(target, R.id.top_container, target.topContainer);
        target.bottomContainer = getView(target, R.id.bottom_container, target.bottomContainer);
        target.tagContainer = getView(target, R.id.tag_container, target.tagContainer);
        target.dividerPecification = getView(target, R.id.divider_pecification, target.dividerPecification);
        target.pecificationContainer = getView(target, R.id.merchandise_buy_pecification_container, target.pecificationContainer);
        target.pecificationTextview = getView(target, R.id.merchandise_buy_pecification, target.pecificationTextview);
        target.setPecificationContainer = getView(target, R.id.merchandise_buy_set_pecification_container, target.setPecificationContainer);
        target.pecificationLabel = getView(target, R.id.merchandise_buy_pecification_label, target.pecificationLabel);
        target.specficationImg = getView(target, R.id.specification_img, target.specficationImg);
        target.specificationPrice = getView(target, R.id.specification_price, target.specificationPrice);
        target.specificationStock = getView(target, R.id.specification_stock, target.specificationStock);
        target.specificationHint = getView(target, R.id.specification_hint, target.specificationHint);
    }

    @Override
    protected void parseExtrasInternal(final T target, final Bundle extras) {
        // Both keys match the IntentArgs keys declared on the activity's fields.
        if (extras != null) {
            if (extras.containsKey("arg_goods_info")) {
                // The goods detail is replaced only when its key is present, so an absent key
                // leaves mdata unchanged. The cast throws ClassCastException if the stored extra
                // is not a GoodsDetail.
                target.mdata = (GoodsDetail)extras.get("arg_goods_info");
            }
            // A missing flag keeps the field's current value, which starts as false, so the
            // activity defaults to the direct-buy behaviour.
            target.addShoppingTrolley = extras.getBoolean("arg_mall_add_shopping_trolley", target.addShoppingTrolley);
        }
    }
}
