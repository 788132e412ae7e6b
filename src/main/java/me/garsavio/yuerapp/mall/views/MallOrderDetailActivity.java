/*
 * Shows one mall order, and runs the order actions that arrive by deep link. On create it loads
 * the order from OrderDetailRequest, keyed by the orderId extra, and registers with EventBus so
 * that every UpdateOrderEvent loads it again. initView fills the header, one row per goods item,
 * the price lines, the contact block, the order id and the time, then calls initBtns to set up to
 * three action buttons from the order's operations. A Uri that arrives through onNewIntent goes to
 * processUri, which can open a confirm dialog to cancel the order or confirm receipt.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.yuerapp.mall.model.Order;
import me.garsavio.yuerapp.mall.model.OrderGoods;
import me.garsavio.yuerapp.mall.request.OrderDetailRequest;
import me.garsavio.yuerapp.services.model.OrderButton;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_mall_order_detail)
public class MallOrderDetailActivity extends CYSupportActivity {
    @ViewBinding(id = R.id.order_status_textview)
    public TextView orderStatusTextview;

    @ViewBinding(id = R.id.service_logo_imageview)
    public RoundedImageView serviceLogo;
    @ViewBinding(id = R.id.service_provider_name)
    public TextView serviceProviderName;
    @ViewBinding(id = R.id.service_portrait)
    public RoundedImageView servicePortrait;

    @ViewBinding(id = R.id.goods_info_container)
    public LinearLayout goodsInfoContainer;
    @ViewBinding(id = R.id.mall_order_need_pay)
    public TextView mallOrderNeedPay;
    @ViewBinding(id = R.id.mall_order_totalprice)
    public TextView mallOrderTotalPrice;
    @ViewBinding(id = R.id.mall_order_delivery_cost)
    public TextView mallOrderDeliverCost;
    @ViewBinding(id = R.id.mall_order_taxes)
    public TextView mallOrderTaxes;
    @ViewBinding(id = R.id.mall_order_taxes_off)
    public TextView mallOrderTaxesOff;

    @ViewBinding(id = R.id.order_contact_person)
    public TextView contactPersonTextview;
    @ViewBinding(id = R.id.order_contact_addr)
    public TextView contactAddrTextvew;
    @ViewBinding(id = R.id.order_contact_phone)
    public TextView contactPhoneTextview;

    @ViewBinding(id = R.id.order_contact_container)
    public LinearLayout orderContactContainer;

    @ViewBinding(id = R.id.order_id)
    public TextView orderIdTextview;
    @ViewBinding(id = R.id.order_create_time)
    public TextView createTimeTextview;

    @ViewBinding(id = R.id.order_btn1)
    public TextView orderHandlBtn1;
    @ViewBinding(id = R.id.order_btn2)
    public TextView orderHandlBtn2;
    @ViewBinding(id = R.id.order_btn3)
    public TextView orderHandlBtn3;

    @ViewBinding(id = R.id.bottom_container)
    public RelativeLayout bottomBarContainer;

    @IntentArgs(key = "h14")
    public String orderId;

    @IntentArgs(key = "order_buy_type")
    public String buy_type;

    private static final String ACTION = "HandleActionInMallDetail";

    /**
     * The buttons read "确定" (OK) and "取消" (cancel). The listener receives the order id, the target
     * status and the toast text to act on the chosen button. Touching outside the dialog does not
     * dismiss it, so the user has to pick a button.
     */
    private void showDlg(final int orderId, final int orderStatus, String title, String msg, final String toastMsg) {
        CyAlertDialog cyAlertDialog = new CyAlertDialog(this).setTitle(title).setMessage(msg).setButtons("确定", "取消");

        cyAlertDialog.setOnButtonClickListener(new OrderOperationDialogListener(this, orderId, orderStatus, toastMsg));
        cyAlertDialog.setCanceledOnTouchOutside(false);
        cyAlertDialog.show();
    }

    /**
     * An empty operations list hides the whole bottom bar. Otherwise buttons are shown by
     * position: for two operations, buttons 1 and 2 get their text and listeners, while button 3
     * is hidden with empty text and a null listener. Any operations past the third get no button.
     */
    private void initBtns(final Order order) {
        if (order.operations.size() <= 0) {
            this.bottomBarContainer.setVisibility(View.GONE);
        } else {
            // make sure every operation url carries the order id
            for (OrderButton operation : order.operations) {
                // The urls are changed in place on the order, and the contains check keeps a
                // second call on the same order from appending twice. The appended value is this
                // activity's orderId extra: "…?x=1" becomes "…?x=1&orderId=42".
                if (!operation.url.contains("orderId")) {
                    operation.url += "&orderId=" + orderId;
                }
            }
            this.orderHandlBtn1.setVisibility(order.operations.size() > 0 ? View.VISIBLE : View.GONE);
            this.orderHandlBtn1.setText(order.operations.size() > 0 ?
                    order.operations.get(0).btnText : "");
            this.orderHandlBtn1.setOnClickListener(order.operations.size() > 0 ?
                    new OrderFirstOperationClickListener(this, order) : null);
            this.orderHandlBtn2.setVisibility(order.operations.size() > 1 ? View.VISIBLE : View.GONE);
            this.orderHandlBtn2.setText(order.operations.size() > 1 ? order.operations.get(1).btnText : "");
            this.orderHandlBtn2.setOnClickListener(order.operations.size() > 1 ?
                    new OrderSecondOperationClickListener(this, order) : null);
            this.orderHandlBtn3.setVisibility(order.operations.size() > 2 ? View.VISIBLE : View.GONE);
            this.orderHandlBtn3.setText(order.operations.size() > 2 ? order.operations.get(2).btnText : "");
            this.orderHandlBtn3.setOnClickListener(order.operations.size() > 2 ?
                    new OrderThirdOperationClickListener(this, order) : null);
        }
    }

    /**
     * Only the "action" host is handled, and only the cancel and confirm paths are handled within
     * it. Any other host or path does nothing. For example,
     * ".../action/mall/order/cancel?orderId=42" opens the cancel dialog for order 42 with status
     * Order.CODE_CANCEL.
     */
    private void processUri(Uri data) {
        String action = data.getHost();
        String path = data.getPath();
        // The orderId query parameter, which initBtns adds to operation urls that lack it, has to
        // be a decimal integer, or parseInt throws.
        int orderId = Integer.parseInt(data.getQueryParameter("orderId"));
        if ("action".equals(action)) {
            if ("/mall/order/cancel".equals(path)) {
                showDlg(orderId, Order.CODE_CANCEL, "取消订单", "确认取消后，订单将关闭", "取消订单成功");
            } else if ("/mall/order/confirm".equals(path)) {
                showDlg(orderId, Order.CODE_CONFIRM_RECEIVE, "请确认商品已收到？", "", "确认收货成功");
            }
        }
    }

    /**
     * The status, the source logo and the source name are always set. Everything from the goods
     * rows down to the buttons is filled only when orderGoodsList is not null.
     */
    public void initView(Order order) {
        serviceLogo.setDefaultResourceId(R.drawable.portrait_default);
        this.orderStatusTextview.setText(order.getStatus());
        serviceLogo.setImageResource(order.getSourceImageResource());
        serviceProviderName.setText(order.getSourceTip());

        if (order.orderGoodsList != null) {
            // The old rows are cleared first, because each update event loads the order again and
            // calls this method again, which would otherwise stack duplicate rows.
            goodsInfoContainer.removeAllViews();

            for (OrderGoods orderGoodsModel : order.orderGoodsList) {
                // Each goods item gets a freshly inflated row that has no parent. The row is added
                // to the container after its fields are set.
                View view = View.inflate(this, R.layout.view_mall_order_goods, null);
                RoundedImageView servicePortrait = (RoundedImageView) view.findViewById(
                        R.id.service_portrait);

                TextView serviceNameTextview = (TextView) view.findViewById(
                        R.id.service_name_textview);
                TextView serviceTypeTextview = (TextView) view.findViewById(R.id
                        .service_type_textview);
                TextView mServicePriceTv = (TextView) view.findViewById(R.id.service_price);
                TextView mOrderNumTv = (TextView) view.findViewById(R.id.order_num);

                servicePortrait.setDefaultResourceId(R.drawable.default_image);
                servicePortrait.setImageURL(orderGoodsModel.goodsInfoImg, this);


                serviceNameTextview.setText(orderGoodsModel.goodsInfoSubtitle);
                serviceTypeTextview.setText(orderGoodsModel.specDetails);
                // The price gets the "元" suffix and the quantity gets an "x" prefix, so a quantity
                // of 2 shows as "x2".
                mServicePriceTv.setText(orderGoodsModel.goodsInfoPrice + "元");
                mOrderNumTv.setText("x" + orderGoodsModel.goodsInfoItemNo);

                view.setOnClickListener(new OrderGoodsClickListener(this, orderGoodsModel));

                goodsInfoContainer.addView(view);
            }

            // The amount due and the total both show orderPrice. The delivery and tax lines are
            // fixed at 0.0 and formatted with the same string resource.
            mallOrderNeedPay.setText(String.format(getString(R.string.mall_order_price), order.orderPrice));
            mallOrderTotalPrice.setText(String.format(getString(R.string.mall_order_price), order.orderPrice));
            mallOrderDeliverCost.setText(String.format(getString
                    (R.string.mall_order_price), 0.0));
            mallOrderTaxes.setText(String.format(getString(R.string.mall_order_price), 0.0));
            // The struck-through figure is a tenth of orderPrice, so 120.0 shows as 12.0.
            mallOrderTaxesOff.setText(String.format(getString(R.string.mall_order_price), order
                    .orderPrice / 10));
            mallOrderTaxesOff.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            this.contactPersonTextview.setText(order.shippingPerson);
            this.contactPhoneTextview.setText(order.shippingMobile);
            this.contactAddrTextvew.setText(order.shippingAddress);

            orderIdTextview.setText(order.orderId);
            // java.util.Date reads createTime as milliseconds since the epoch before DateTimeUtil
            // formats it.
            createTimeTextview.setText(DateTimeUtil.getCircleTimeStr(new java.util.Date
                    (order.createTime)));
            initBtns(order);
        }
    }

    /**
     * A progress dialog is shown before the request is sent. The success and error listeners both
     * receive this activity. The method runs once on create and again on every UpdateOrderEvent.
     */
    public void fetchOrderDetail() {
        showProgressDialog(getString(R.string.loading));
        new OrderDetailRequest(orderId).setListener(new OrderDetailResponseListener(this))
                .setErrorListener(new OrderDetailErrorListener(this)).send
                (this, this);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.order_detail));
        fetchOrderDetail();
        // This registration pairs with the unregister in onDestroy. Without it, update events
        // would never reach onReceiveUpdateOrderEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must carry a data Uri, because processUri reads its host, path and query
        // without a null check.
        processUri(intent.getData());
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, and fetchOrderDetail needs that to
     * show its progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateOrderEvent(UpdateOrderEvent event) {
        fetchOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
