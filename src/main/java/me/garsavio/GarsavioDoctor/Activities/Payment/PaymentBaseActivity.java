package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentListener;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A screen that sells one order through the payment panel (PaymentFragment44): a chosen method
 * first makes the order (getCreateOrderOperation); an order already paid from the balance is done,
 * else it is paid from the balance or handed to the panel's method, and a paid order ends in
 * paymentSuccess.
 */
public abstract class PaymentBaseActivity extends CYSupportNetworkActivity {

    private final PaymentListener mPaymentListener = new PaymentListener() {
        @Override
        public boolean onCheckPaymentPrerequisite(int payMethod) {
            if (!preCheckPayment()) {
                return false;
            }
            if (!needCreateNewOrder(payMethod)) {
                preparePaymentFragment();
                return true;
            }
            createOrder(payMethod);
            return false;
        }

        @Override
        public void onPaymentReturn(boolean succeed) {
            if (succeed) {
                paymentSuccess();
            } else {
                showToast("支付失败");
            }
        }

        @Override
        public BaseOperation getBalancePayOperation(OperationCallback callback) {
            return PaymentBaseActivity.this.getBalancePayOperation(callback);
        }
    };

    protected abstract boolean preCheckPayment();

    protected abstract boolean shouldPayByBalance(Object result);

    protected abstract boolean shouldGotoPay(Object result);

    protected abstract boolean didPaidByBalance(Object result);


    protected abstract boolean canShowPhonePay();

    protected abstract boolean canShowPhoneBalancePay();

    protected abstract int getNeedPay();

    protected abstract BaseOperation getBalancePayOperation(OperationCallback callback);

    protected abstract String getOrderId();

    protected abstract OrderType getOrderType();

    protected abstract String getOrderTitle();

    protected abstract PaymentFragment44 getPaymentFragment();

    protected abstract BaseOperation getCreateOrderOperation(String payMethod, OperationCallback callback);

    protected abstract boolean needCreateNewOrder(int payMethod);

    /**
     * By default the screen closes, telling its caller the order is paid.
     */
    protected void paymentSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    protected boolean canShowUnionPay() {
        return true;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getPaymentFragment().setOnPaymentListener(mPaymentListener);
    }

    /**
     * Shows the payment panel with the methods this order may use; called once the price is known.
     */
    public void showPaymentFragment(PayInfoResponse info) {
        dismissDialog("loading");
        PaymentFragment44 fragment = getPaymentFragment();
        fragment.setBalanceHint(getString(StringRes.payment_balance_hint, info.balance));
        fragment.setOrderType(getOrderType());
        fragment.setCanShowPhonePay(canShowPhonePay());
        fragment.setCanShowUnionPay(canShowUnionPay());
        fragment.setCanShowPhoneBalancePay(canShowPhoneBalancePay());
        fragment.refreshView();
        fragment.show();
    }

    private void preparePaymentFragment() {
        PaymentFragment44 fragment = getPaymentFragment();
        fragment.setOrderId(getOrderId());
        fragment.setOrderTitle(getOrderTitle());
        fragment.setOrderType(getOrderType());
        fragment.setPayAmount(getNeedPay());
        fragment.setPayCost(getNeedPay());
    }

    private void createOrder(final int payMethod) {
        getScheduler().sendBlockOperation(this, getCreateOrderOperation(payMethodName(payMethod),
                new OperationCallback() {
                    @Override
                    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                        Object order = result.getData();
                        if (didPaidByBalance(order)) {
                            paymentSuccess();
                            return;
                        }
                        preparePaymentFragment();
                        if (shouldPayByBalance(order)) {
                            getPaymentFragment().payByBalance();
                        } else if (shouldGotoPay(order)) {
                            getPaymentFragment().setCurPayMethod(payMethod);
                            getPaymentFragment().gotoPay();
                        }
                    }

                    @Override
                    public void operationExecutedFailed(BaseOperation op, Exception exception) {
                        showToast(StringRes.generate_order_failed);
                    }
                }), getString(StringRes.submitting));
    }

    /**
     * The order's pay method as the server names it: phone-bill payment by the phone's carrier.
     */
    private String payMethodName(int payMethod) {
        switch (payMethod) {
            case PaymentFragment44.UNION_PAY:
                return PaymentFragment44.PAY_METHOD_UNIONPAY;
            case PaymentFragment44.PHONE_BALANCE_PAY:
                me.garsavio.cyutil.os.DeviceInfo deviceInfo = me.garsavio.cyutil.os.DeviceInfo.getInstance(this);
                if (deviceInfo.isChinaMobile()) {
                    return PaymentFragment44.PAY_METHOD_CHINA_MOBILE;
                }
                return deviceInfo.isChinaTelecom() ? PaymentFragment44.PAY_METHOD_TELECOM
                        : PaymentFragment44.PAY_METHOD_UNICOM;
            case PaymentFragment44.GARSAVIO_BALANCE_PAY:
                return PaymentFragment44.PAY_METHOD_BALANCE;
            default:
                return PaymentFragment44.PAY_METHOD_ALIPAY;
        }
    }
}
