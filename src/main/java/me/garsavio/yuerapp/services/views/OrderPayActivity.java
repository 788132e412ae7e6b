/*
 * Drives payment of an order through WeChat Pay and reacts to the result. initView shows the order
 * from the extras or fetches it. The pay button calls getPayInfo, which sends a PayRequest, and
 * pay hands a WeixinPayParams to the WeChat SDK. The outcome arrives as a StatusCode event on the
 * EventBus, which this activity is registered for between onContinueCreate and onDestroy. Until
 * such an event arrives, onResume asks the server whether the order is paid.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.weixinhelper.WeixinHelper;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;
import me.garsavio.yuerapp.services.model.StatusCode;
import me.garsavio.yuerapp.services.model.WeixinPayParams;
import me.garsavio.yuerapp.services.request.OrderDetailRequest;
import me.garsavio.yuerapp.services.request.OrderPaidRequest;
import me.garsavio.yuerapp.services.request.PayRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付
 */
@ContentView(id = R.layout.activity_order_pay)
public class OrderPayActivity extends CYSupportActivity {

    // 订单id
    @IntentArgs(key = "h14")
    public String orderId;
    /**
     * Set to true by the first StatusCode event and never reset, so once any WeChat result
     * arrives, onResume stops re-checking the paid status.
     */
    private boolean receivingCallback = false;
    @ViewBinding(id = R.id.order_name)
    public TextView orderName;
    @IntentArgs(key = "order_good_name")
    public String orderGoodName;
    @ViewBinding(id = R.id.order_name_label)
    public TextView orderNameLabel;
    @ViewBinding(id = R.id.order_total_price)
    public TextView orderTotalPrice;
    @ViewBinding(id = R.id.order_need_to_pay)
    public TextView orderNeedToPay;
    @ViewBinding(id = R.id.order_pay_textview)
    public TextView orderPayBtn;
    @IntentArgs(key = "order_total_price")
    public String orderPrice;
    @IntentArgs(key = "order_pay_type")
    public String orderType;

    /**
     * A null orderType is treated like an unknown type. Types other than "goods" and "service" skip the event call but still
     * complete the flow.
     */
    final void onPaySuccess() {
        switch (orderType == null ? "" : orderType) {
            case "goods":
                com.g.a.g.a(this, "app_ShopPay_success");
                break;

            case "service":
                com.g.a.g.a(this, "app_ServicePay_success");
                break;
        }

        // Posted before the next screen starts, so subscribers hear of the payment even though
        // this activity finishes right after.
        EventBus.getDefault().post(new UpdateOrderEvent());

        // The keys match what PaySuccessActivity reads. "order_pay_type" carries the fixed display
        // label 微信 (WeChat), while the real order type travels under "hw19". For example, an
        // orderType of "goods" later opens the mall order detail screen.
        new IntentEx(OrderPayActivity.this, PaySuccessActivity.class)
                .putKeyValueExtras("h14", orderId)
                .putKeyValueExtras("order_total_price", orderPrice)
                .putKeyValueExtras("order_pay_type", "微信")
                .putKeyValueExtras("hw19", orderType)
                .startActivity(OrderPayActivity.this);
        // Finishing removes the payment page, so going back from the success screen does not
        // return here.
        OrderPayActivity.this.finish();
    }


    final void pay(WeixinPayParams params) {
        // Without a prepay id there is nothing to send, so the method shows an error toast and
        // returns before touching the SDK.
        if (TextUtils.isEmpty(params.prepayid)){
            this.showToast("支付出错");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, WeixinHelper.getWXPayId(OrderPayActivity.this), false);
        api.registerApp(WeixinHelper.getWXPayId(OrderPayActivity.this));
        // The request is built and sent only when the WeChat app is installed and supports the
        // API; otherwise a toast is shown instead.
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            PayReq req = new PayReq();
            req.appId = params.appidStr;
            req.partnerId = params.partnerid;
            req.prepayId = params.prepayid;
            req.packageValue = params.packageStr;
            req.nonceStr = params.noncestr;
            req.timeStamp = params.timestamp;
            req.sign = params.sign;

            // sendReq does not wait for the outcome; intentToPaySuccess handles the StatusCode
            // event that reports it.
            api.sendReq(req);
        } else {
            this.showToast(getString(R.string.wechat_not_installed));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intentToPaySuccess(StatusCode statusCode) {
        // The flag is set before the switch, so even an unlisted code stops the onResume status
        // query.
        receivingCallback = true;
        // Code 0 runs onPaySuccess. Codes -1 to -5 each show their own toast and keep the user on
        // this page. Any other value does nothing beyond setting the flag.
        switch (statusCode.code) {
            case 0:
                onPaySuccess();
                break;
            case -1:
                this.showToast("支付出错");
                break;
            case -2:
                this.showToast("取消付款,支付未完成");
                break;
            case -3:
                this.showToast("付款失败");
                break;
            case -4:
                this.showToast("没有权限");
                break;
            case -5:
                this.showToast("不支持微信支付");
                break;
        }
    }

    private void showDlg() {
        CyAlertDialog dlg = new CyAlertDialog(this).setTitle("提醒")
                .setMessage("还没完成支付，退出本页之后可在我的订单列表中进行支付")
                .setButtons("确定", "取消");
        dlg.setOnButtonClickListener(new PayCancelClickListener(this));
        // Touching outside does not dismiss the dialog, so the user must pick one of the two
        // buttons, both handled by PayCancelClickListener.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; it always goes through the confirmation dialog
        // first.
        showDlg();
    }

    @ClickResponder(id = R.id.order_pay_textview)
    protected void onClickPayBtn(View view) {
        getPayInfo();
    }

    /**
     * 获取订单信息
     */
    public void fetchOrderInfo() {
        this.showProgressDialog(getString(R.string.loading));
        OrderDetailRequest request = new OrderDetailRequest(this.orderId);
        request.setListener(new OrderLoadedListener(this));
        request.setErrorListener(new OrderQueryErrorListener(this));
        request.send(this, this);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(getString(R.string.order_pay));
        this.initView();
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化界面
     */
    public void initView() {
        // Only orderId and orderPrice decide whether to fetch, so orderGoodName and orderType may
        // still be empty on the display path.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderPrice)) {
            fetchOrderInfo();
        } else {
            // Goods orders label the row with the order id; any other type, including null, shows
            // the goods name instead.
            if ("goods".equals(orderType)) {
                orderNameLabel.setText(getString(R.string.order_id));
                orderName.setText(orderId);
            } else {
                orderNameLabel.setText(getString(R.string.order_name));
                orderName.setText(orderGoodName);
            }
            // Both price rows show the same value with 元 appended; for example, "30" becomes
            // "30元".
            orderTotalPrice.setText(orderPrice + "元");
            orderNeedToPay.setText(orderPrice + "元");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and the return from the WeChat app, until
        // a StatusCode event has set the flag.
        if (!receivingCallback) {
            this.showProgressDialog(getString(R.string.loading));
            OrderPaidRequest request = new OrderPaidRequest(this.orderId,
                    this.orderType);
            request.setListener(new PayStatusListener(this));
            request.setErrorListener(new PayErrorListener(this));
            request.send(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        // This matches the register call in onContinueCreate, so the bus stops delivering
        // StatusCode events to this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 请求支付信息
     */
    private void getPayInfo() {
        this.showProgressDialog(getString(R.string.loading));
        PayRequest request = new PayRequest(orderId, orderType);
        request.setListener(new PayResultListener(this));
        request.setErrorListener(new OrderCreateErrorListener(this));
        request.send(this, this);
    }
}
