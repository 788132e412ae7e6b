/*
 * Waits on a UnionPay card payment: it shows the card's phone number and a countdown starting at
 * 60 seconds, and asks the server whether the order is paid. queryState runs when the user taps
 * the confirm button or retries a failed load, both marked manual, and on each resume after the
 * first, marked automatic. queryStateReturned then either closes the screen and broadcasts
 * success, opens the result screen, or leaves things as they are. A payment_succeed broadcast
 * carrying this order id also closes the screen.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.OrderTypeUtils;
import me.garsavio.GarsavioDoctor.data.payment.UnionCardInfo;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr = "activity_union_main")
@URLRegister(url="garsavio://pay/union/waitting")
public class UnionPayWaittingActivity extends CYSupportNetworkActivity implements RetryCallback {
    // Seconds to count down
    private static final int MAX_COUNTDOWN = 60;

    /**
     * Card used for the payment; onContinueCreate reads its phone number with no null check, so
     * this argument must be present, and it is passed unchanged to the result screen.
     */
    @IntentArgs(key = "hw20")
    protected UnionCardInfo mUserUnionCardInfo;

    @IntentArgs(key = "hw19")
    protected OrderType mOrderType;

    @IntentArgs(key = "h14")
    protected String mOrderId;

    /**
     * Need to send broadcast when payment successful.
     */
    @IntentArgs(key = "hw23")
    protected boolean mPaymentNeedSuccBroadcast;

    @ViewBinding(click = "submit", idStr = "unionpay_button_confirm")
    protected Button mSubmit;

    @ViewBinding(idStr = "unionpaywaitting4call_textview_seconds")
    protected TextView mSeconds;

    /**
     * Seconds left, 0 before any countdown; onResume calls showCountDown only while it is 0, and
     * showCountDown sets it to MAX_COUNTDOWN, so a later resume does not restart the countdown
     * unless something sets it back to 0.
     */
    int mCountSecs = 0;

    private SafeHandler mHandler = null;

    /**
     * Cleared by the first onResume, so the server is queried only on later resumes and not right
     * after creation.
     */
    protected boolean mFirstResume = true;

    /**
     * Posts a single BankCallCountDownRunnable 1000 ms later on the shared handler. Each call schedules
     * exactly one tick.
     */
    final void countDown() {
        getSafeHandler().postDelayed(new BankCallCountDownRunnable(this), 1000L);
    }

    /**
     * Creates the handler on first use and keeps it, so every tick posted by countDown goes
     * through the same handler.
     */
    protected SafeHandler getSafeHandler() {
        if (mHandler == null) {
            mHandler = new SafeHandler(this);
        }
        return mHandler;
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();
        // The waiting layout goes inside the content container; inflate with a non-null root
        // attaches it and returns that root, and binding runs afterwards so the seconds text
        // inside the added layout can be found.
        LinearLayout body = (LinearLayout) findViewById(IdRes.unionpay_linearlayout_content);
        View view = getLayoutInflater().inflate(LayoutRes.view_union_pay_waitting_4_call, body);
        ViewBinder.bindView(view, this);
        ClickUtils.p(view, this);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.union_card_pay);
        getLoadingFragment().hide();
        TextView phoneView = (TextView)findViewById(IdRes.unionpaywaitting4call_textview_phone);
        phoneView.setText(mUserUnionCardInfo.getPhoneNum());
        findViewById(IdRes.unionpay_linearlayout_hints).setVisibility(View.GONE);
        mSubmit.setText("支付完成");
        mSubmit.setEnabled(false);
        getLoadingFragment().setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirstResume) {
            mFirstResume = false;
        } else {
            // only query again when coming back to this activity
            queryState(false);
        }

        if (mCountSecs == 0) {
            showCountDown();
        }
    }

    @Override
    public void onRetryClicked() {
        // when loading is failed, we will query payment state again
        getLoadingFragment().showLoading();
        queryState(true);
    }

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent intent) {
        // Closes only for a broadcast about this screen's order; the sender must include the h14
        // extra, because without it getStringExtra returns null and equals is called on null.
        if (intent.getStringExtra("h14").equals(mOrderId)) {
            finish();
        }
    }

    protected void queryState(boolean manual) {
        // For example, order id 123 gives order_id=123 and an order_type set to whatever
        // OrderTypeUtils maps mOrderType to; the manual flag is handed to OrderStateCallback along
        // with the request.
        String url = String.format("/ssl/api/vip/check_paid/unionpay?order_id=%s&order_type=%s", mOrderId,
                OrderTypeUtils.getOrderType(mOrderType));
        ObjectRequest request = new ObjectRequest(url, UnionPayWaittingActivity$OrderStateResult.class,
                new OrderStateCallback(this, manual));
        request.sendOperation(getScheduler());
    }

    /**
     * Outcomes by case: success with mPaymentNeedSuccBroadcast closes the screen and broadcasts;
     * success without it, a hint of 1, or any manual check opens the result screen with the card,
     * order id, order type and this result; an automatic check after a resume with success false
     * and hint 0 does nothing, so the user stays here.
     */
    protected void queryStateReturned(UnionPayWaittingActivity$OrderStateResult result, boolean manual) {
        // When the order is paid and a success broadcast was requested, this screen closes. Both
        // the payment_succeed and the GarsavioPayment result listeners are then notified, and no
        // result screen is opened.
        if (result.getSuccess() && mPaymentNeedSuccBroadcast) {
            finish();

            // After successful payment, send a broadcast
            Intent intent1 = new Intent();
            intent1.setAction("payment_succeed");
            intent1.putExtra("h14", mOrderId);
            intent1.putExtra("hw22", true);
            // LocalBroadcastManager delivers only inside this app's process, so the receivers are
            // in-app listeners such as paymentReturned.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);

            Intent intent2 = new Intent();
            intent2.setAction("me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT");
            intent2.putExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID", mOrderId);
            intent2.putExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
        } else if (result.getSuccess() || result.getHint() == 1 || manual) {
            // notify user order state or allow user to check the state
            NV.o(this, UnionPayResultActivity.class,
                    "hw20", mUserUnionCardInfo,
                    "h14", mOrderId,
                    "hw19", mOrderType,
                    "hw21", result);
        }
    }

    protected void showCountDown() {
        // Resets to 60 on each call and shows that value through the formatted string, then posts
        // the first tick one second later.
        mCountSecs = MAX_COUNTDOWN;
        mSeconds.setText(HtmlSpanUtils.fromHtmlWithLocalCSS(this, getString(StringRes.unionwaitting4call_waitting_seconds, mCountSecs)));
        countDown();
    }

    public void submit(View view) {
        getLoadingFragment().showLoading();
        queryState(true);
    }
}
