/*
 * Binds MallOrderViewHolder's annotated fields by looking up each id inside the row's parent view.
 * It passes each field's current value to getView. The ids repeat the holder's @ViewBinding
 * annotations, so the two have to change together.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class MallOrderViewHolder$$Processor<T extends MallOrderViewHolder>
        extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View parent) {
        t.source = getView(parent, R.id.item_source, t.source);
        t.status = getView(parent, R.id.order_status, t.status);
        t.goodsArea = getView(parent, R.id.goods_area, t.goodsArea);
        t.goodsNum = getView(parent, R.id.order_goods_num, t.goodsNum);
        t.totalPrice = getView(parent, R.id.order_total_price, t.totalPrice);
        t.btn2 = getView(parent, R.id.user_order_btn2, t.btn2);
        t.btn1 = getView(parent, R.id.user_order_btn1, t.btn1);
        t.orderContainer = getView(parent, R.id.mall_order_container, t.orderContainer);
    }

}
