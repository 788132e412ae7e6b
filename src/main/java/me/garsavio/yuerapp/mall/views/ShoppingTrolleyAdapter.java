package me.garsavio.yuerapp.mall.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;

/**
 * One row per trolley record (a shop's goods): the record's check box, source and total, then one
 * line per goods with its own check box. In edit mode each line shows the quantity bar; a long
 * press on a line asks to delete it. Every change goes through the activity, which recounts and
 * redraws.
 */
final class ShoppingTrolleyAdapter extends BaseAdapter {
    private static final int STATUS_EDIT = 1;

    final ShoppingTrolleyActivity activity;

    ShoppingTrolleyAdapter(ShoppingTrolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.mDatas == null ? 0 : activity.mDatas.size();
    }

    /**
     * Null when there is no such record.
     */
    final CartShopGroup getGroup(int groupPosition) {
        if (activity.mDatas == null || groupPosition < 0 || groupPosition >= activity.mDatas.size()) {
            return null;
        }
        return activity.mDatas.get(groupPosition);
    }

    @Override
    public final Object getItem(int position) {
        return getGroup(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup recordView = (ViewGroup) convertView;
        if (recordView == null) {
            recordView = (ViewGroup) inflater.inflate(R.layout.view_shopping_trolley_record, parent, false);
            // the record's own views; the goods lines are added after them
            recordView.setTag(Integer.valueOf(recordView.getChildCount()));
        }
        int headerCount = (Integer) recordView.getTag();
        recordView.removeViews(headerCount, recordView.getChildCount() - headerCount);

        CartShopGroup record = getGroup(position);
        final CheckBox recordCheck = (CheckBox) recordView.findViewById(R.id.record_item_checkbox);
        recordCheck.setChecked(activity.isRecordAllGoodsSelected(position));
        recordCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.selecteRecordAllGoods(position, recordCheck.isChecked());
            }
        });
        ((TextView) recordView.findViewById(R.id.record_item_source)).setText(record.getGoodsSourceStr());
        ((TextView) recordView.findViewById(R.id.record_item_total_prices)).setText(
                String.format(activity.getResources().getString(R.string.prices), record.totalPrices));

        for (int i = 0; i < record.goodsList.size(); i++) {
            recordView.addView(getGoodsView(inflater, recordView, position, i, record));
        }
        return recordView;
    }

    private View getGoodsView(LayoutInflater inflater, ViewGroup parent, final int groupPosition, final int childPosition,
            CartShopGroup record) {
        CartGoods goods = record.goodsList.get(childPosition);
        View goodsView = inflater.inflate(R.layout.view_shopping_trolley_goods_item, parent, false);

        final CheckBox goodsCheck = (CheckBox) goodsView.findViewById(R.id.goods_item_checkbox);
        goodsCheck.setChecked(record.selectedStatus.get(childPosition));
        goodsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.selecteGoodsItem(groupPosition, childPosition, goodsCheck.isChecked());
            }
        });
        ((ImageViewEx) goodsView.findViewById(R.id.goods_item_image)).setImageURL(goods.goodsImage, activity);
        ((TextView) goodsView.findViewById(R.id.goods_item_name)).setText(goods.goodsName);
        ((TextView) goodsView.findViewById(R.id.goods_item_price)).setText(
                String.format(activity.getResources().getString(R.string.prices), goods.goodsPrice));
        ((TextView) goodsView.findViewById(R.id.goods_item_num)).setText(
                String.format(activity.getResources().getString(R.string.num), goods.goodsNum));
        ((TextView) goodsView.findViewById(R.id.goods_item_attr)).setText(goods.goodsAttr);

        goodsView.findViewById(R.id.goods_edit_bar).setVisibility(activity.mStatus == STATUS_EDIT ? View.VISIBLE : View.GONE);
        ((TextView) goodsView.findViewById(R.id.num_value)).setText(String.valueOf(goods.goodsNum));
        goodsView.findViewById(R.id.num_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onGoodsMinus(groupPosition, childPosition);
            }
        });
        goodsView.findViewById(R.id.num_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onGoodsPlus(groupPosition, childPosition);
            }
        });
        goodsView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                activity.deleteGoodsConfirm(groupPosition, childPosition);
                return true;
            }
        });
        return goodsView;
    }
}
