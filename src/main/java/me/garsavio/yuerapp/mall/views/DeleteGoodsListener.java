package me.garsavio.yuerapp.mall.views;

import android.content.DialogInterface;

import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;

/**
 * Confirmed delete: removes the goods line from the trolley database and reloads the trolley.
 */
final class DeleteGoodsListener implements DialogInterface.OnClickListener {
    final ShoppingTrolleyActivity activity;
    final int groupPosition;
    final int childPosition;

    DeleteGoodsListener(ShoppingTrolleyActivity activity, int groupPosition, int childPosition) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CartShopGroup record = this.activity.mAdapter.getGroup(this.groupPosition);
        if (record != null) {
            CartGoods goods = record.goodsList.get(this.childPosition);
            this.activity.mDBManager.deleteShoppingTrolleyGoods(record.id, goods.goodsAttrId);
            this.activity.loadData();
        }
    }
}
