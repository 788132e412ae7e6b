/*
 * Shows one order's details and the actions allowed on it. On creation it requests the order by
 * orderId. initView then fills the text and image views from an OrderSummary and hides empty
 * sections, and initBtns turns the buyer's or seller's button list into at most three bottom
 * buttons. URIs delivered through onNewIntent are routed by processUri to a confirmation dialog, a
 * call dialog or a direct status request. Each UpdateOrderEvent received while the activity is
 * registered on the EventBus fetches the whole order again, so the fill methods can run several
 * times over the same views.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.yuerapp.services.model.OrderButton;
import me.garsavio.yuerapp.services.model.OrderSummary;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;
import me.garsavio.yuerapp.services.request.OrderDetailRequest;
import me.garsavio.yuerapp.usercenter.request.OrderStatusRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_order_detail)
public class OrderDetailActivity extends CYSupportActivity {

    /**
     * Read from the launch extras under this key. It is sent with the detail request and appended
     * to button URLs that lack an orderId.
     */
    @IntentArgs(key = "h14")
    public String orderId;

    /**
     * Compared with "buy" in initBtns and with "sell" in initView. Any value other than "buy" gets
     * the seller's buttons, and any value other than "sell" gets the buyer's status and header.
     */
    @IntentArgs(key = "order_buy_type")
    public String buy_type;

    @ViewBinding(id = R.id.order_status_textview)
    public TextView orderStatusTextview;

    @ViewBinding(id = R.id.service_logo_imageview)
    public RoundedImageView serviceLogo;

    @ViewBinding(id = R.id.service_provider_name)
    public TextView serviceProviderName;

    @ViewBinding(id = R.id.service_portrait)
    public RoundedImageView servicePortrait;

    @ViewBinding(id = R.id.service_name_textview)
    public TextView serviceNameTextview;

    @ViewBinding(id = R.id.service_type_textview)
    public TextView serviceTypeTextview;

    @ViewBinding(id = R.id.service_price)
    public TextView servicePriceTextview;

    @ViewBinding(id = R.id.order_num)
    public TextView orderNumTextview;

    @ViewBinding(id = R.id.order_total_price)
    public TextView orderTotalPriceTextview;

    @ViewBinding(id = R.id.order_pay_type)
    public TextView payTypeTextview;

    @ViewBinding(id = R.id.order_contact_person)
    public TextView contactPersonTextview;

    @ViewBinding(id = R.id.order_service_time)
    public TextView serviceTimeTextview;

    @ViewBinding(id = R.id.order_service_time_container)
    public LinearLayout serviceTimeContainer;

    @ViewBinding(id = R.id.order_message)
    public TextView messageTextvew;

    @ViewBinding(id = R.id.order_message_container)
    public LinearLayout messageContainer;

    /**
     * Shown or hidden together with messageContainer, depending on whether the order has a
     * message.
     */
    @ViewBinding(id = R.id.divider_message)
    public View dividerMessage;

    @ViewBinding(id = R.id.order_contact_phone)
    public TextView contactPhoneTextview;

    @ViewBinding(id = R.id.order_contact_container)
    public LinearLayout orderContactContainer;

    @ViewBinding(id = R.id.order_id)
    public TextView orderIdTextview;

    @ViewBinding(id = R.id.order_create_time)
    public TextView createTimeTextview;

    @ViewBinding(id = R.id.order_pay_time)
    public TextView payTimeTextview;

    @ViewBinding(id = R.id.order_handle_time)
    public TextView handleTimeTextview;

    @ViewBinding(id = R.id.order_finish_time)
    public TextView finishTimeTextview;

    @ViewBinding(id = R.id.order_pay_time_container)
    public LinearLayout orderPayTimeContainer;

    @ViewBinding(id = R.id.order_handle_time_container)
    public LinearLayout orderHandleTimeContainer;

    @ViewBinding(id = R.id.order_finish_time_container)
    public LinearLayout orderFinishTimeContainer;

    /**
     * The three bottom buttons. They are filled in list order from buyBtn or sellBtn.
     */
    @ViewBinding(id = R.id.order_btn1)
    public TextView orderHandlBtn1;

    @ViewBinding(id = R.id.order_btn2)
    public TextView orderHandlBtn2;

    @ViewBinding(id = R.id.order_btn3)
    public TextView orderHandlBtn3;

    @ViewBinding(id = R.id.bottom_container)
    public RelativeLayout bottomBarContainer;

    private static final String ACTION = "HandleActionInDetail";

    /**
     * Called as the last step of initView, so it may run once per fetch. It first makes the bottom
     * bar visible again, undoing a GONE left by an earlier call.
     */
    private void initBtns(final OrderSummary orderSummary) {
        this.bottomBarContainer.setVisibility(View.VISIBLE);
        // Only the exact value "buy" selects buyBtn. Every other value, null included, takes the
        // sellBtn branch.
        if ("buy".equals(this.buy_type)) {
            if (orderSummary.buyBtn.size() <= 0) {
                this.bottomBarContainer.setVisibility(View.GONE);
            } else {
                // This changes the OrderButton objects inside orderSummary, so the listeners built
                // below from the same summary see the completed URLs. Example: url
                // "…/order/cancel?a=1" with orderId "42" becomes "…/order/cancel?a=1&orderId=42".
                // A URL that already contains "orderId" anywhere is left unchanged.
                for (OrderButton orderButton : orderSummary.buyBtn) {
                    if (!orderButton.url.contains("orderId")) {
                        orderButton.url += "&orderId=" + this.orderId;
                    }
                }
                // Button i (0 to 2) is shown only when the list has more than i entries. A missing
                // entry gets GONE, empty text and a null listener. For example, a list of two
                // shows buttons 1 and 2 and hides 3. Entries past the third are never shown.
                this.orderHandlBtn1.setVisibility(orderSummary.buyBtn.size() > 0 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn1.setText(orderSummary.buyBtn.size() > 0 ? orderSummary.buyBtn.get(0).btnText : "");
                this.orderHandlBtn1.setOnClickListener(orderSummary.buyBtn.size() > 0 ? new BuyButtonFirstClickListener(this, orderSummary) : null);

                this.orderHandlBtn2.setVisibility(orderSummary.buyBtn.size() > 1 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn2.setText(orderSummary.buyBtn.size() > 1 ? orderSummary.buyBtn.get(1).btnText : "");
                this.orderHandlBtn2.setOnClickListener(orderSummary.buyBtn.size() > 1 ? new BuyButtonSecondClickListener(this, orderSummary) : null);

                this.orderHandlBtn3.setVisibility(orderSummary.buyBtn.size() > 2 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn3.setText(orderSummary.buyBtn.size() > 2 ? orderSummary.buyBtn.get(2).btnText : "");
                this.orderHandlBtn3.setOnClickListener(orderSummary.buyBtn.size() > 2 ? new BuyButtonThirdClickListener(this, orderSummary) : null);
            }
        } else {
            // Same layout rules as the buyer branch, but it uses sellBtn and the Sell listeners.
            if (orderSummary.sellBtn.size() <= 0) {
                this.bottomBarContainer.setVisibility(View.GONE);
            } else {
                for (OrderButton orderButton2 : orderSummary.sellBtn) {
                    if (!orderButton2.url.contains("orderId")) {
                        orderButton2.url += "&orderId=" + this.orderId;
                    }
                }

                this.orderHandlBtn1.setVisibility(orderSummary.sellBtn.size() > 0 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn1.setText(orderSummary.sellBtn.size() > 0 ? orderSummary.sellBtn.get(0).btnText : "");
                this.orderHandlBtn1.setOnClickListener(orderSummary.sellBtn.size() > 0 ? new SellButtonFirstClickListener(this, orderSummary) : null);

                this.orderHandlBtn2.setVisibility(orderSummary.sellBtn.size() > 1 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn2.setText(orderSummary.sellBtn.size() > 1 ? orderSummary.sellBtn.get(1).btnText : "");
                this.orderHandlBtn2.setOnClickListener(orderSummary.sellBtn.size() > 1 ? new SellButtonSecondClickListener(this, orderSummary) : null);

                this.orderHandlBtn3.setVisibility(orderSummary.sellBtn.size() > 2 ? View.VISIBLE : View.GONE);
                this.orderHandlBtn3.setText(orderSummary.sellBtn.size() > 2 ? orderSummary.sellBtn.get(2).btnText : "");
                this.orderHandlBtn3.setOnClickListener(orderSummary.sellBtn.size() > 2 ? new SellButtonThirdClickListener(this, orderSummary) : null);
            }
        }
    }

    /**
     * Delivered on the main thread, because fetchOrderDetail shows a dialog and its results update
     * views. It is only received between the register call in onContinueCreate and the unregister
     * call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateOrderEvent(UpdateOrderEvent event) {
        this.fetchOrderDetail();
    }

    /**
     * Only URIs with host "action" do anything. A path that matches none of the branches is
     * ignored. The order id comes from the URI's own orderId query parameter, not from the orderId
     * field, so it may be null if the parameter is absent.
     */
    private void processUri(final Uri uri) {
        final String host = uri.getHost();
        final String path = uri.getPath();
        final String queryParameter = uri.getQueryParameter("orderId");
        if ("action".equals(host)) {
            // 以下 url 均用于更改订单状态
            if ("/order/cancel".equals(path)) { // 取消订单
                this.showDlg(queryParameter, "cancel", "取消订单",
                        "确认取消后，订单将关闭", "取消订单成功", null);
            } else if ("/order/refund/accept".equals(path)) { // 同意退款
                this.showRefundDlg(queryParameter, "agree",
                        "是否确定同意退款？",
                        "同意退款之后，订单将关闭，所付款项将退还到买家支付账户中。",
                        "同意退款成功");
            } else if ("/order/refund/reject".equals(path)) { // 拒绝退款
                this.showRefundDlg(queryParameter, "refuse",
                        "是否拒绝买家退款", "", "拒绝退款成功");
            } else if ("/order/prolong_service".equals(path)) { // 延长服务
                // This is the only action that passes a note, namely buy_type. The other showDlg
                // calls pass null.
                this.showDlg(queryParameter, "prolong", "是否延长服务？", "订单的服务时间将延长7天，请在之前与卖家沟通，确保服务的完成。", "延长服务成功", this.buy_type);
            } else if ("/order/require_customer_service".equals(path)) { // 联系平台
                // No order id is involved. The number shown and dialled is the stored service
                // phone.
                this.showCallDlg(PreferenceStore.getServicePhone(this));
            } else if ("/order/accept".equals(path)) { // 接单
                // Accepting an order is sent at once, with no confirmation dialog and with an
                // empty note.
                this.updateOrderStatus(queryParameter, "receive", "接单成功", "");
            } else if ("/order/reject".equals(path)) { // 拒单
                this.showDlg(queryParameter, "refuse",
                        "拒绝订单", "确认拒绝后，订单将关闭。",
                        "拒绝该订单成功",  null);
            } else if ("/order/confirm".equals(path)) { // 确认服务完成
                this.showDlg(queryParameter, "confirm",
                        "请确保服务的完成", "确认服务完成之后，服务款项将打到对方账户。",
                        "确认服务成功", null);
            } else if ("/order/refund/cancel".equals(path)) { // 撤销退款申请
                this.showRefundDlg(queryParameter, "cancel",
                        "是否确定撤销退款申请", "",
                        "撤销退款成功");
            } else if ("/order/delete".equals(path)) { //删除订单
                this.showDlg(queryParameter, "delete",
                        "提醒", "删除该订单将不会在列表中显示",
                        "删除订单成功", null);
            }
        }
    }

    private void showDlg(final String orderId, final String actionType,
            final String title, final String message, final String successMessage, final String note) {
        CyAlertDialog cyAlertDialog = new CyAlertDialog(this)
                .setTitle(title)
                .setMessage(message)
                .setButtons("确定", "取消");
        // The order id, action type, success text and note are handed to OrderSubmitClickListener,
        // which receives the button clicks.
        cyAlertDialog.setOnButtonClickListener(new OrderSubmitClickListener(this, note, orderId, actionType, successMessage));
        // Touching outside the dialog does not close it, so it can only be dismissed through one
        // of its buttons.
        cyAlertDialog.setCanceledOnTouchOutside(false);
        cyAlertDialog.show();
    }

    /**
     * Same as showDlg, but refund actions go through OrderRefundConfirmListener, which takes no
     * note.
     */
    private void showRefundDlg(final String orderId, final String actionType,
            final String title, final String message, final String successMessage) {
        CyAlertDialog cyAlertDialog = new CyAlertDialog(this)
                .setTitle(title)
                .setMessage(message)
                .setButtons("确定", "取消");
        cyAlertDialog.setOnButtonClickListener(new OrderRefundConfirmListener(this, orderId, actionType, successMessage));
        cyAlertDialog.setCanceledOnTouchOutside(false);
        cyAlertDialog.show();
    }

    /**
     * Bound to order_btn1 through the annotation. Once initBtns sets a listener on that button,
     * the buy or sell listener replaces it, because a View keeps only one click listener.
     */
    @ClickResponder(id = R.id.order_btn1)
    protected void onClickBtn1(View view) {
        new IntentEx(this, OrderEvaluateActivity.class).startActivity(this);
    }

    /**
     * The dialog's title is the phone number itself. CallPhoneClickListener receives the same
     * number.
     */
    private void showCallDlg(final String servicePhone) {
        CyAlertDialog cyAlertDialog = new CyAlertDialog(this)
                .setTitle(servicePhone)
                .setButtons("呼叫", "取消");
        cyAlertDialog.setOnButtonClickListener(new CallPhoneClickListener(this, servicePhone));
        cyAlertDialog.setCanceledOnTouchOutside(false);
        cyAlertDialog.show();
    }

    /**
     * This sends the status change with no dialog. The success text goes to OrderSubmitCallback,
     * and failures go to OrderErrorListener.
     */
    private void updateOrderStatus(final String orderId, final String actionType, final String successMessage, final String note) {
        new OrderStatusRequest(orderId, actionType, note)
                .setListener(new OrderSubmitCallback(this, successMessage))
                .setErrorListener(new OrderErrorListener(this))
                .send(this, this);
    }

    /**
     * Runs at creation and again on every UpdateOrderEvent. The loading dialog is shown before the
     * request is sent, and the request carries the orderId taken from the extras.
     */
    public void fetchOrderDetail() {
        this.showProgressDialog(this.getString(R.string.loading));
        new OrderDetailRequest(this.orderId)
                .setListener(new OrderDetailResponseListener(this))
                .setErrorListener(new OrderDetailErrorListener(this))
                .send(this, this);
    }

    /**
     * Fields that may be empty are checked with TextUtils.isEmpty, which treats both null and ""
     * as empty. Nested objects such as service, customer and provider are read without checks.
     */
    public void initView(OrderSummary orderSummary) {
        this.serviceLogo.setDefaultResourceId(R.drawable.portrait_default);
        // The seller sees the customer's portrait and nickname. Everyone else sees the service
        // provider's.
        if (this.buy_type.equals("sell")) {
            this.orderStatusTextview.setText(orderSummary.sellStatus);
            this.serviceLogo.setImageURL(orderSummary.customer.portrait, this);
            this.serviceProviderName.setText(orderSummary.customer.nickname);
        } else {
            this.orderStatusTextview.setText(orderSummary.buyStatus);
            this.serviceLogo.setImageURL(orderSummary.service.provider.portrait, this);
            this.serviceProviderName.setText(orderSummary.service.provider.nickname);
        }
        this.servicePortrait.setDefaultResourceId(R.drawable.default_image);
        // Appends the "-w160" suffix to the first image URL. For example, ".../abc" becomes
        // ".../abc-w160".
        this.servicePortrait.setImageURL(orderSummary.service.firstImage + "-w160", this);
        this.serviceNameTextview.setText(orderSummary.service.name);
        this.serviceTypeTextview.setText(orderSummary.service.getTypeStr());
        this.serviceTypeTextview.setVisibility(View.VISIBLE);
        // Prices are shown as plain concatenation, so a price of 30 becomes "30元" and a number of
        // 2 becomes "x2". The payment line reuses sumPrice after a fixed label.
        this.servicePriceTextview.setText(orderSummary.service.price + "元");
        this.orderNumTextview.setText("x" + orderSummary.number);
        this.orderTotalPriceTextview.setText(orderSummary.sumPrice + "元");
        this.payTypeTextview.setText("微信" + orderSummary.sumPrice + "元");
        this.contactPersonTextview.setText(orderSummary.customerName);
        this.contactPhoneTextview.setText(orderSummary.customerPhone);

        // The service-time and message blocks are set to VISIBLE or GONE in each branch, so after
        // a refetch they match the newest data.
        if (!TextUtils.isEmpty(orderSummary.serviceTime)) {
            this.serviceTimeTextview.setText(orderSummary.serviceTime);
            this.serviceTimeContainer.setVisibility(View.VISIBLE);
        } else {
            this.serviceTimeContainer.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(orderSummary.message)) {
            this.messageContainer.setVisibility(View.GONE);
            this.dividerMessage.setVisibility(View.GONE);
        } else {
            this.messageTextvew.setText(orderSummary.message);
            this.messageContainer.setVisibility(View.VISIBLE);
            this.dividerMessage.setVisibility(View.VISIBLE);
        }

        this.orderIdTextview.setText(orderSummary.id);
        this.createTimeTextview.setText(orderSummary.createdTime);

        // An empty pay, receive or finish time hides its whole row. These rows are only ever set
        // to GONE here.
        if (TextUtils.isEmpty(orderSummary.payTime)) {
            this.orderPayTimeContainer.setVisibility(View.GONE);
        } else {
            this.payTimeTextview.setText(orderSummary.payTime);
        }
        if (TextUtils.isEmpty(orderSummary.receiveTime)) {
            this.orderHandleTimeContainer.setVisibility(View.GONE);
        } else {
            this.handleTimeTextview.setText(orderSummary.receiveTime);
        }
        if (TextUtils.isEmpty(orderSummary.finishTime)) {
            this.orderFinishTimeContainer.setVisibility(View.GONE);
        } else {
            this.finishTimeTextview.setText(orderSummary.finishTime);
        }

        // service_container and service_provider_container are looked up here, not bound as
        // fields. Their listeners keep this orderSummary until the next call replaces them.
        this.findViewById(R.id.service_container).setOnClickListener(new ServiceDetailClickListener(this, orderSummary));
        this.findViewById(R.id.service_provider_container).setOnClickListener(new ServiceProviderClickListener(this, orderSummary));
        // Runs last, after the header and body are filled.
        this.initBtns(orderSummary);
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(this.getString(R.string.order_detail));
        this.fetchOrderDetail();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no later UpdateOrderEvent can start a fetch
        // on a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.processUri(intent.getData());
    }
}
