/*
 * Pays for an addition to an existing problem, whose id comes from intent extra f1. On creation it
 * shows a loading dialog and requests the append pay info, whose reply goes to
 * AppendPayInfoListener. The payment hooks below share state: each order result sets the order id,
 * balance flag and amount due, which getNeedPay, getOrderId, preCheckPayment and the balance
 * request then read.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.f.request.ProblemPayByBalanceRequest;
import me.garsavio.model.f.request.AddOrderRequest;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaMobilePayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaTelecomPayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayCodes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://pay/append_problem/")
@ContentView(idStr = "activity_clinic_ask_pay")
@LoginRequired(entry = YuerLoginActivity.class)
public class ClinicAskAppendPayActivity extends PaymentBaseActivity {
    /**
     * Id of the problem being added to; both the balance-pay request and the order-create request
     * use it.
     */
    @IntentArgs(key = "f1")
    private String mProblemId;
    /**
     * Set from each order result; while it is empty, needCreateNewOrder returns true.
     */
    private String mOrderId;
    /**
     * Last payment method an order was made for; it starts at 0.
     */
    protected int mMethod;
    protected int mNeedPay;
    protected int mCost;
    boolean mPaidByBalance = false;
    PaymentFragment44 mPaymentFragment;
    
    private void queryBalance() {
        showDialog(StringRes.loading, "loading");
        getScheduler().sendOperation(new ObjectRequest(me.garsavio.model.network.ApiUrls.queryClinicAppendPayInfoUrl(), PayInfoResponse.class, new AppendPayInfoListener(this)));
    }

    @Override
    protected boolean canShowPhoneBalancePay() {
        // True only when a mobile network is available and the SIM's carrier has a non-empty pay
        // code for mCost; any other carrier, or no code, leaves it false.
        boolean canCheck = false;
        if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isMobileAvailable()) {
            me.garsavio.cyutil.os.DeviceInfo deviceInfo = me.garsavio.cyutil.os.DeviceInfo.getInstance(this);
            if (deviceInfo.isChinaMobile()) {
                canCheck = !TextUtils.isEmpty(ChinaMobilePayCodes.getAppCodeForPrice(mCost));
            } else if (deviceInfo.isChinaTelecom()) {
                canCheck = !TextUtils.isEmpty(ChinaTelecomPayCodes.getAppCodeForPrice(this, mCost));
            } else if (deviceInfo.isChinaUnicom()) {
                canCheck = !TextUtils.isEmpty(UnicomPayCodes.getAppCodeForPrice(this, mCost));
            }
        }

        return canCheck;
    }

    @Override
    protected boolean canShowPhonePay() {
        return false;
    }

    @Override
    protected boolean didPaidByBalance(Object resultObj) {
        // Copies the order id, balance flag and amount due from the result, so later hooks see the
        // latest order.
        final OrderPayment result = (OrderPayment) resultObj;
        mOrderId = result.orderId;
        mPaidByBalance = result.paidByBalance;
        mNeedPay = result.needPay;
        return mPaidByBalance;
    }

    @Override
    protected BaseOperation getBalancePayOperation(OperationCallback listener) {
        return new ProblemPayByBalanceRequest(mProblemId, mNeedPay, listener);
    }

    @Override
    protected BaseOperation getCreateOrderOperation(String payMethod, OperationCallback listener) {
        return new AddOrderRequest(payMethod, mProblemId, listener);
    }

    @Override
    protected int getNeedPay() {
        return mNeedPay;
    }

    @Override
    protected String getOrderId() {
        return mOrderId;
    }

    @Override
    protected String getOrderTitle() {
        return getString(StringRes.clinic_phone_order_title);
    }

    @Override
    protected OrderType getOrderType() {
        return OrderType.ORDER_TYPE_PROBLEM;
    }

    @Override
    protected PaymentFragment44 getPaymentFragment() {
        return mPaymentFragment;
    }

    @Override
    protected boolean needCreateNewOrder(int method) {
        // Example: with mMethod 0, a call with 2 mismatches, stores 2 and returns true; a second
        // call with 2 after an order id is set returns false and reuses the order. An empty order
        // id always forces a new order.
        if (mMethod != method || TextUtils.isEmpty(mOrderId)) {
            mMethod = method;
            return true;
        }
        return false;
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();

        // This must run before preCheckPayment or getPaymentFragment, which both use this field;
        // the fragment starts hidden.
        mPaymentFragment = (PaymentFragment44) getSupportFragmentManager().findFragmentById(IdRes.clinicask_fragment_pay);
        mPaymentFragment.hide();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.clinic_pay_activity_title);

        queryBalance();
    }

    @Override
    protected boolean preCheckPayment() {
        // If the last order said the balance covers it, the fragment pays by balance and false is
        // returned; otherwise true is returned.
        if (mPaidByBalance) {
            mPaymentFragment.payByBalance();
            return false;
        }
        return true;
    }

    @Override
    protected boolean shouldGotoPay(Object resultObj) {
        return true;
    }

    @Override
    protected boolean shouldPayByBalance(Object resultObj) {
        // Balance payment is chosen whenever a mobile network is available, whatever the result
        // holds.
        return me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isMobileAvailable();
    }
}
