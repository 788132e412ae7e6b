/*
 * Draws one order row in the mall order list, and the holder is reused from order to order.
 * setData sets the source and status, rebuilds one goods row per OrderGoods, shows the item count
 * and total, sets up to two action buttons from the order's operations, and gives the whole row a
 * click listener. setChildViewOnClickListener keeps the listener as menuClickListener when it
 * implements OrderMenuClickListener, and MallOrderFragment passes itself here for that purpose.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.mall.model.Order;
import me.garsavio.yuerapp.mall.model.OrderGoods;

public class MallOrderViewHolder extends G7ViewHolder<Order> {
    @ViewBinding(id = R.id.item_source)
    TextView source;
    @ViewBinding(id = R.id.order_status)
    TextView status;
    @ViewBinding(id = R.id.goods_area)
    LinearLayout goodsArea;
    @ViewBinding(id = R.id.order_goods_num)
    TextView goodsNum;
    @ViewBinding(id = R.id.order_total_price)
    TextView totalPrice;
    @ViewBinding(id = R.id.user_order_btn2)
    TextView btn2;
    @ViewBinding(id = R.id.user_order_btn1)
    TextView btn1;
    @ViewBinding(id = R.id.mall_order_container)
    View orderContainer;

    public OrderMenuClickListener menuClickListener;

    public static final String ACTION = "HandleAction";
    /**
     * One LayoutParams instance is shared by every goods row this holder adds: full width and
     * wrap-content height.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    protected void setData(final Context context, Order data) {
        source.setText(data.getSourceTip());
        status.setText(data.getStatus());

        if (data.orderGoodsList != null) {
            // The previous order's goods rows are removed first, because the holder is reused
            // across list positions.
            goodsArea.removeAllViews();
            for (int i = 0; i < data.orderGoodsList.size(); i++) {
                // The row is inflated without a parent, so its size comes from params when it is
                // added.
                LinearLayout goodsItemLayout = (LinearLayout)LayoutInflater.from(context).inflate(R
                        .layout.view_shopping_trolley_goods_item, null);
                goodsArea.addView(goodsItemLayout, params);

                ImageViewEx goodsImage = (ImageViewEx)goodsItemLayout.findViewById(R.id
                        .goods_item_image);
                TextView goodsName = (TextView)goodsItemLayout.findViewById(R.id.goods_item_name);
                TextView goodsPrice = (TextView)goodsItemLayout.findViewById(R.id
                        .goods_item_price);
                TextView goodsNum = (TextView)goodsItemLayout.findViewById(R.id.goods_item_num);
                TextView goodsAttr = (TextView)goodsItemLayout.findViewById(R.id
                        .goods_item_attr);

                OrderGoods orderGoods = data.orderGoodsList.get(i);
                goodsImage.setImageURL(orderGoods.goodsInfoImg, context);
                // A null or empty subtitle shows as empty text, and the same rule applies to the
                // attribute line below.
                goodsName.setText(TextUtils.isEmpty(orderGoods.goodsInfoSubtitle) ? "" :
                        orderGoods.goodsInfoSubtitle);
                // The price and quantity are formatted through the R.string.prices and
                // R.string.num resources.
                goodsPrice.setText(String.format(context.getResources().getString(R.string.prices),
                        orderGoods.goodsInfoPrice));
                goodsNum.setText(String.format(context.getResources().getString(R.string.num),
                        orderGoods.goodsInfoItemNo));
                goodsAttr.setText(TextUtils.isEmpty(orderGoods.goodsInfoDelflag) ? "" :
                        orderGoods.goodsInfoDelflag);
            }

            // This goodsNum is the field, not the loop's local of the same name, which is out of
            // scope here. It shows allGoodsNum.
            goodsNum.setText(String.format(context.getResources().getString(R.string
                    .mall_order_goods_num), data.allGoodsNum));
            // The total is the raw orderPrice turned into a string, with no formatting resource.
            totalPrice.setText(data.orderPrice + "");
        }

        // With more than one operation, only the first two get buttons. With exactly one, button 1
        // uses a separate listener class. With none, or with a null list, both buttons are hidden.
        if (data.operations != null) {
            if (data.operations.size() > 1) {
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);

                String url1 = data.operations.get(0).url;
                btn1.setText(data.operations.get(0).btnText);
                btn1.setOnClickListener(new OrderBtn1ClickListener(this, url1));


                String url2 = data.operations.get(1).url;
                btn2.setText(data.operations.get(1).btnText);
                btn2.setOnClickListener(new OrderBtn2ClickListener(this, url2));
            } else if (data.operations.size() == 1) {
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);

                String url1 = data.operations.get(0).url;
                btn1.setText(data.operations.get(0).btnText);
                // Button 2 is hidden but keeps whatever listener it held from an earlier bind.
                btn1.setOnClickListener(new OrderBtn1AltClickListener(this, url1));
            } else {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            }
        } else {
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it always carries the order currently shown
        // in this row.
        orderContainer.setOnClickListener(new OrderItemClickListener(this, data));
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        // Only a listener that implements OrderMenuClickListener is kept here. Any other listener
        // leaves menuClickListener as it was.
        if (listener instanceof OrderMenuClickListener) {
            menuClickListener = (OrderMenuClickListener) listener;
        }
    }

    @Override
    public int getViewLayout(Order order) {
        // Every order uses the same row layout, whatever its status or content.
        return R.layout.view_mall_order_item;
    }
}
