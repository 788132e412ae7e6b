/*
 * Takes a whole-number recharge amount, has the server create an order for it, then pays that
 * order in the way fixed by the intent's method value. createOrderAndPay sends a blocking
 * CreateOrderOperation with a CreateOrderCallback that carries the amount, and pay(order_id,
 * amount) picks AliAppPay, a wap page, the UnionPay screen or the phone-bill screen. Success comes
 * back through onAliPayReturn or through onActivityResult for the two request codes, and both set
 * RESULT_OK and finish.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.AliAppPay;
import me.garsavio.GarsavioDoctor.Activities.Payment.AliAppPay.OnAlipayReturnListener;
import me.garsavio.GarsavioDoctor.Activities.Payment.PayViaWapActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay.UnionPayActivity;
import me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard.RechargePhonePayActivity;
import me.garsavio.GarsavioDoctor.View.OnResizeScrollView;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.net.operations.CreateOrderOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_recharge_input_amount")
public class RechargeInputAmountActivity extends CYSupportNetworkActivity implements OnAlipayReturnListener{

    public static final int ALIPAY = 1;     // 支付宝
    public static final int UNIONPAY = 2;   // 银联
    public static final int PHONEPAY = 3;   // 话费

    /**
     * Expected to be ALIPAY, UNIONPAY or PHONEPAY; with any other value pay does nothing.
     */
    @IntentArgs(key = "hp17")
    private int mPayMedhod;

    @ViewBinding(idStr = "recharge_et_amount")
    private EditText mAmountView;
    @ViewBinding(idStr = "recharge_btn_submit")
    View mSubmitBtn;
    @ViewBinding(idStr = "recharge_sv")
    OnResizeScrollView mScrollView;
    @ViewBinding(idStr = "recharge_linearlayout_phonepay_tips")
    private View mPhonePayTipsLayout;

    protected String mOrderId;

    /**
     * create order and pay it by given method
     * @param amount
     */
    private void createOrderAndPay(int amount) {
        CreateOrderCallback callback = new CreateOrderCallback(this, amount);
        // The operation gets the method shifted down by one: ALIPAY 1 becomes 0, UNIONPAY 2
        // becomes 1, PHONEPAY 3 becomes 2.
        CreateOrderOperation operation = new CreateOrderOperation(mPayMedhod - 1, amount, callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.creating_order));
    }

    /**
     * pay it by given order id (create by server)
     * @param order_id
     * @param amount
     */
    final void pay(String order_id, int amount) {
        String title = getString(StringRes.addbalance_order_title);

        if( mPayMedhod == ALIPAY ) {
            // With the app installed, payment runs through AliAppPay and reports back to
            // onAliPayReturn; otherwise the wap page is used, with REQUEST_PAY_SUCESS as the code
            // that onActivityResult checks.
            if( AliAppPay.isAlipayInstalled(this) ) {
                AliAppPay aliPay = new AliAppPay(this, order_id, title, amount, this);
                aliPay.pay();
            } else {
                NV.or(this, REQUEST_PAY_SUCESS, PayViaWapActivity.class, "g9", String.valueOf( amount ),
                        "z0", order_id, "z4", 0, "d5", title);
            }

        } else if (mPayMedhod == UNIONPAY) {
            NV.o (this, UnionPayActivity.class, "h14", order_id,
                "hw19", OrderType.ORDER_TYPE_BALANCE);
        } else if( mPayMedhod == PHONEPAY ) {
            NV.or(this, REQUEST_PHONE_PAY, RechargePhonePayActivity.class, "hp18", amount);
        }
    }

    @ClickResponder(idStr = { "recharge_btn_submit" })
    private void onPayBtnClicked(View v) {
        try {
            // Empty or non-numeric text throws NumberFormatException, which is only printed, so no
            // toast appears; "0" or "-5" shows the amount error, and "12" creates an order for 12.
            int amount = Integer.parseInt(mAmountView.getText().toString());
            if (amount > 0) {
                createOrderAndPay(amount);
            } else {
                showToast(StringRes.recharge_amount_error);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a RESULT_OK from the wap or phone-pay screens ends this activity; other codes and
        // results pass through to the base class alone.
        if( requestCode == REQUEST_PAY_SUCESS || requestCode == REQUEST_PHONE_PAY ) {
            if( resultCode == RESULT_OK ) {
                setResult(RESULT_OK);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.recharge_title);

        // The phone-pay tips show only for PHONEPAY.
        if (mPayMedhod == PHONEPAY) {
            mPhonePayTipsLayout.setVisibility(View.VISIBLE);
        } else {
            mPhonePayTipsLayout.setVisibility(View.GONE);
        }

        mScrollView.setOnSizeChangedListener(new SizeChangedListener(this));
    }

    private static final int REQUEST_PAY_SUCESS = 67;
    private static final int REQUEST_PHONE_PAY = 68;

    @Override
    public void onAliPayReturn(boolean result) {
        // The activity is finished before the success toast is shown; a failed payment keeps the
        // screen open so the user can try again.
        if( result ) {
            setResult(RESULT_OK);
            finish();
            showToast(StringRes.recharge_success);
        } else {
            showToast(StringRes.recharge_failed);
        }
    }
}
