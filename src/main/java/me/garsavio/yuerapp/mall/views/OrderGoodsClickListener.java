/*
 * Opens MerchandiseDetailActivity for the clicked goods and passes its goodsId under the key
 * arg_goods_id as an int.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.mall.model.OrderGoods;

final class OrderGoodsClickListener implements View.OnClickListener {
    final MallOrderDetailActivity activity;
    final OrderGoods goods;
    
    OrderGoodsClickListener(MallOrderDetailActivity activity, OrderGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }
    
    public final void onClick(View v) {
        // goodsId is a String parsed with Integer.parseInt, so an id that is not numeric throws
        // NumberFormatException here.
        new IntentEx(this.activity, MerchandiseDetailActivity.class).putKeyValueExtras("arg_goods_id", Integer.parseInt(this.goods.goodsId)).startActivity(this.activity);
    }
}
