/*
 * Lets the user pay one order by Alipay, UnionPay, phone card, carrier phone bill or account
 * balance. Which buttons show depends on resource flags and setters. setOnPaymentListener must be
 * called before any payment starts, and the order id, amount, cost, title and type must be set
 * before gotoPay uses them. Success from app or web Alipay, the carrier managers, the balance
 * operation and the payment_succeed broadcast leads to checkOrderStatus, which asks the server
 * through OrderPaidCheckRequest; failures go to the PaymentListener. Carrier payment info kept
 * under the order id is removed when the id changes and when the fragment is destroyed.
 */
package me.garsavio.GarsavioDoctor.Fragment.Payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.Payment.AliAppPay;
import me.garsavio.GarsavioDoctor.Activities.Payment.PayViaWapActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay.UnionPayActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard.RechargePhonePayActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.OrderTypeUtils;
import me.garsavio.GarsavioDoctor.payment.carrier.AlipayPaymentManager;
import me.garsavio.GarsavioDoctor.payment.carrier.PaymentManager;
import me.garsavio.GarsavioDoctor.payment.carrier.PaymentResultListener;
import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayManager;
import me.garsavio.model.f.request.OrderPaidCheckRequest;
import me.garsavio.model.f.request.ProblemPayResult;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_payment_44")
public class PaymentFragment44 extends CYDoctorNetworkFragment implements AliAppPay.OnAlipayReturnListener, PaymentResultListener {
    /**
     * Codes held in mCurPayMethod and switched on in gotoPay: 1 Alipay, 2 UnionPay, 3 phone card,
     * 4 carrier phone bill, 5 balance. The rest of the class uses the bare numbers, so these
     * values must stay as they are.
     */
    public static final int ALIPAY = 1;
    public static final int GARSAVIO_BALANCE_PAY = 5;
    protected static final String DIALOG_SUBMITING = "paying";
    public static final String PAY_METHOD_ALIPAY = "alipay";
    public static final String PAY_METHOD_BALANCE = "balance";
    public static final String PAY_METHOD_CHINA_MOBILE = "mobile";
    public static final String PAY_METHOD_TELECOM = "telecom";
    public static final String PAY_METHOD_UNICOM = "unicom";
    public static final String PAY_METHOD_UNICOM_WO = "unicomwo";
    public static final String PAY_METHOD_UNIONPAY = "unionpay";
    public static final int PHONE_BALANCE_PAY = 4;
    public static final int PHONE_PAY = 3;
    public static final int UNION_PAY = 2;

    @ViewBinding(idStr = "payment_textview_alipay")
    protected View mAliPayButton;

    @ViewBinding(idStr = "payment_textview_user_balance_text")
    protected TextView mBalanceHintView;

    @ViewBinding(idStr = "payment_layout_paymethods")
    protected View mMethodListLayout;

    @ViewBinding(click = "payByBalance", idStr = "frag_payment_textview_pay_with_balance")
    protected View mPayByBalanceButton;

    @ViewBinding(idStr = "payment_textview_phonebalancepay")
    protected TextView mPhoneBalancePayButton;

    @ViewBinding(idStr = "payment_textview_phonepay")
    protected View mPhonePayButton;

    @ViewBinding(idStr = "payment_textview_unionpay")
    protected View mUnionPayButton;
    /**
     * mPayAmount goes to Alipay, web pay and phone-card pay. mCost is what the carrier managers
     * check, charge and remove payment info by.
     */
    protected int mPayAmount = 0;
    protected int mCost = 0;
    protected String mOrderId = "";
    protected String mOrderTitle = "";
    protected OrderType mOrderType = OrderType.ORDER_TYPE_PROBLEM;
    protected String mBalanceHint = "";
    protected boolean mPayByBalance = false;
    /**
     * Starts at 1, so Alipay is used unless a button, setter or the balance path changes it.
     */
    protected int mCurPayMethod = 1;
    protected boolean mCanShowAliPay = true;
    protected boolean mCanShowUnionPay = true;
    protected boolean mCanShowPhonePay = false;
    protected boolean mCanShowPhoneBalancePay = false;
    protected boolean mNeedSuccBroadcast = true;
    /**
     * Null until setOnPaymentListener is called. startPayment and the result paths call it
     * directly, so it must be set first.
     */
    PaymentListener mPaymentListener = null;

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent intent) {
        // The broadcast can be for any order; only one whose "h14" matches mOrderId is handled.
        // "hw22" marks success. Otherwise "hw24" switches to Alipay and calls gotoPay directly,
        // without the prerequisite check, and anything else reports failure.
        String orderId = intent.getStringExtra("h14");
        if (orderId.equals(this.mOrderId)) {
            boolean succ = intent.getBooleanExtra("hw22", false);
            if (succ) {
                checkOrderStatus();
            } else if (intent.getBooleanExtra("hw24", false)) {
                this.mCurPayMethod = 1;
                gotoPay();
            } else {
                this.mPaymentListener.onPaymentReturn(false);
            }
        }
    }

    @ClickResponder(idStr = {"payment_textview_alipay", "payment_textview_unionpay", "payment_textview_phonepay", "payment_textview_phonebalancepay"})
    private void onPayBtnClicked(View view) {
        // The Alipay button, and any id not matched here, falls through to code 1.
        if (view.getId() == IdRes.payment_textview_unionpay) {
            this.mCurPayMethod = 2;
        } else if (view.getId() == IdRes.payment_textview_phonepay) {
            this.mCurPayMethod = 3;
        } else if (view.getId() == IdRes.payment_textview_phonebalancepay) {
            this.mCurPayMethod = 4;
            // On China Mobile the order id is cleared, so needCreateNewOrder then returns true. It
            // is assigned directly, so the removal of payment info in setOrderId does not run
            // here.
            if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaMobile()) {
                this.mOrderId = "";
            }
        } else {
            this.mCurPayMethod = 1;
        }
        startPayment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // These resource flags set where the view starts. The setCanShow setters AND with the same
        // flags, so they can hide a method but never add one the resources turn off.
        this.mCanShowAliPay = getResources().getBoolean(BoolResources.show_alipay);
        this.mCanShowUnionPay = getResources().getBoolean(BoolResources.show_unionpay);
        this.mCanShowPhonePay = getResources().getBoolean(BoolResources.show_phone_card_pay);
        // The phone-bill button is allowed if any one of the three carrier flags is on.
        this.mCanShowPhoneBalancePay = getResources().getBoolean(BoolResources.show_cmcc_pay) || getResources().getBoolean(BoolResources.show_unicom_pay) || getResources().getBoolean(BoolResources.show_telecom_pay);
    }

    @Override
    public void onDestroy() {
        // Removes the payment info each carrier manager holds for this cost and order, with the
        // order id passed twice, before the base teardown.
        if (!TextUtils.isEmpty(this.mOrderId)) {
            PaymentManager.sharedInstance().removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
            AlipayPaymentManager.sharedInstance().removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
            UnicomPayManager.sharedInstance(getActivity()).removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
        }
        super.onDestroy();
    }

    @Override
    public void paymentReturned(boolean succeed, String obj) {
        dismissDialog(DIALOG_SUBMITING);
        // On China Unicom a phone-bill result goes to the listener as it is, with no server check.
        // Elsewhere success is checked through checkOrderStatus.
        if (this.mCurPayMethod == 4 && me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaUnicom()) {
            this.mPaymentListener.onPaymentReturn(succeed);
        } else if (succeed) {
            checkOrderStatus();
        } else {
            this.mPaymentListener.onPaymentReturn(succeed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result goes to both managers first, whatever its request code, together
        // with the current order id.
        PaymentManager.sharedInstance().onActivityResult(requestCode, intent, getActivity(), this.mOrderId);
        AlipayPaymentManager.sharedInstance().onActivityResult(requestCode, resultCode, intent, getActivity(), this.mOrderId, OrderTypeUtils.getOrderType(this.mOrderType));
        // 67 is the request code used for the web Alipay page in gotoPay.
        if (requestCode == 67) {
            // Any result other than RESULT_OK, including a cancel, reports failure.
            if (resultCode == Activity.RESULT_OK) {
                checkOrderStatus();
            } else {
                this.mPaymentListener.onPaymentReturn(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void checkOrderStatus() {
        // The dialog, tagged "checking", stays up while the server is asked about mOrderId and its
        // order type. OrderPaidCheckCallback receives this fragment for the answer.
        showDialogAllowingStateLoss(new ProgressDialogFragment().setTitle(getString(StringRes.redirecting_back)), "checking");
        new OrderPaidCheckRequest(this.mOrderId, OrderTypeUtils.getOrderType(this.mOrderType), new OrderPaidCheckCallback(this)).sendOperation(getScheduler());
    }

    protected void balancePaymentReturned(Object arg) {
        // A null result counts as failure. Either outcome then goes through paymentReturned, like
        // a carrier result.
        ProblemPayResult payResult = (ProblemPayResult) arg;
        paymentReturned(payResult != null && payResult.succeed, "");
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getView().setVisibility(View.GONE);
    }

    public void refreshView() {
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        this.mPhoneBalancePayButton.setVisibility(this.mCanShowPhoneBalancePay ? 0 : 8);
        // The phone-bill button's icon and label follow the SIM carrier. A carrier that is neither
        // mobile nor telecom gets the unicom style.
        if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaMobile()) {
            this.mPhoneBalancePayButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_pay_mobile, 0, 0);
            this.mPhoneBalancePayButton.setText("移动话费支付");
        } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaTelecom()) {
            this.mPhoneBalancePayButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_pay_telecom, 0, 0);
            this.mPhoneBalancePayButton.setText("电信话费支付");
        } else {
            this.mPhoneBalancePayButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_pay_unicom, 0, 0);
            this.mPhoneBalancePayButton.setText("联通话费支付");
        }
        this.mPhonePayButton.setVisibility(this.mCanShowPhonePay ? 0 : 8);
        this.mUnionPayButton.setVisibility(this.mCanShowUnionPay ? 0 : 8);
        this.mAliPayButton.setVisibility(this.mCanShowAliPay ? 0 : 8);
        this.mBalanceHintView.setText(this.mBalanceHint);
        // In balance mode only the balance button shows and the whole method list is hidden;
        // otherwise it is the reverse.
        if (this.mPayByBalance) {
            this.mPayByBalanceButton.setVisibility(View.VISIBLE);
            this.mMethodListLayout.setVisibility(View.GONE);
            return;
        }
        this.mPayByBalanceButton.setVisibility(View.GONE);
        this.mMethodListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is applied again on every resume, so flags changed while paused take effect
        // then.
        refreshView();
    }

    public void setCurPayMethod(int method) {
        this.mCurPayMethod = method;
    }

    public void setNeedSuccBroadcast(boolean necessary) {
        this.mNeedSuccBroadcast = necessary;
    }

    public void setPayAmount(int amount) {
        this.mPayAmount = amount;
    }

    public void setPayCost(int amount) {
        this.mCost = amount;
    }

    public void setBalanceHint(String hint) {
        this.mBalanceHint = hint;
        // Before the layout is bound the hint is only stored, and refreshView shows it later.
        if (this.mBalanceHintView != null) {
            this.mBalanceHintView.setText(hint);
        }
    }

    public void setOrderType(OrderType type) {
        this.mOrderType = type;
    }

    public void setPayByBalance(boolean payByBalance) {
        // Sets the views directly, so they must already be bound. refreshView applies the same
        // rule on resume.
        this.mPayByBalance = payByBalance;
        if (this.mPayByBalance) {
            this.mPayByBalanceButton.setVisibility(View.VISIBLE);
            this.mMethodListLayout.setVisibility(View.GONE);
            return;
        }
        this.mPayByBalanceButton.setVisibility(View.GONE);
        this.mMethodListLayout.setVisibility(View.VISIBLE);
    }

    public void setOnPaymentListener(PaymentListener paymentListener) {
        this.mPaymentListener = paymentListener;
    }

    public void setCanShowAliPay(boolean canShow) {
        // The stored flag is ANDed with the resource flag, but the button follows canShow alone
        // until the next refreshView applies the stored flag.
        this.mCanShowAliPay = canShow && getResources().getBoolean(BoolResources.show_alipay);
        if (this.mAliPayButton != null) {
            this.mAliPayButton.setVisibility(canShow ? 0 : 8);
        }
    }

    public void setCanShowUnionPay(boolean canShow) {
        this.mCanShowUnionPay = canShow && getResources().getBoolean(BoolResources.show_unionpay);
        if (this.mUnionPayButton != null) {
            this.mUnionPayButton.setVisibility(canShow ? 0 : 8);
        }
    }

    public void setCanShowPhoneBalancePay(boolean canShow) {
        this.mCanShowPhoneBalancePay = canShow && (getResources().getBoolean(BoolResources.show_cmcc_pay) || getResources().getBoolean(BoolResources.show_unicom_pay) || getResources().getBoolean(BoolResources.show_telecom_pay));
        if (this.mPhoneBalancePayButton != null) {
            this.mPhoneBalancePayButton.setVisibility(canShow ? 0 : 8);
        }
    }

    public void setCanShowPhonePay(boolean canShow) {
        this.mCanShowPhonePay = canShow && getResources().getBoolean(BoolResources.show_phone_card_pay);
        if (this.mPhonePayButton != null) {
            this.mPhonePayButton.setVisibility(canShow ? 0 : 8);
        }
    }

    public void setOrderId(String orderId) {
        // Payment info for the old id is removed from all three managers using the current mCost.
        // So call this before setPayCost for the new order.
        if (!TextUtils.isEmpty(this.mOrderId)) {
            PaymentManager.sharedInstance().removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
            AlipayPaymentManager.sharedInstance().removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
            UnicomPayManager.sharedInstance(getActivity()).removePaymentInfo(this.mCost, this.mOrderId, this.mOrderId);
        }
        this.mOrderId = orderId;
    }

    public void setOrderTitle(String orderTitle) {
        this.mOrderTitle = orderTitle;
    }

    public void startPayment() {
        // The listener can refuse the method, and then nothing happens. Balance mode ignores the
        // chosen method and goes to payByBalance.
        if (this.mPaymentListener.onCheckPaymentPrerequisite(this.mCurPayMethod)) {
            if (!this.mPayByBalance) {
                gotoPay();
            } else {
                payByBalance();
            }
        }
    }

    public void payByBalance() {
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.submitting)), "pay");
        // The listener builds the balance operation, and BalancePayCallback is given this fragment
        // to report the result.
        this.mPaymentListener.getBalancePayOperation(new BalancePayCallback(this)).sendOperation(getScheduler());
    }

    public void payByBalance(View view) {
        // Click handler of the balance button, named in its ViewBinding. It sets code 5 and goes
        // through the same prerequisite check.
        this.mCurPayMethod = 5;
        startPayment();
    }

    public void gotoPay() {
        switch (this.mCurPayMethod) {
            case 1:
                // Uses the Alipay app when installed, which reports to onAliPayReturn. Otherwise
                // PayViaWapActivity is handed to NV.or with code 67, the code onActivityResult
                // checks, and the amount is passed as a string.
                if (AliAppPay.isAlipayInstalled(getActivity())) {
                    new AliAppPay(getActivity(), this.mOrderId, this.mOrderTitle, this.mPayAmount, this).pay();
                } else {
                    NV.or(this, 67, PayViaWapActivity.class, "g9", String.valueOf(this.mPayAmount), "z0", this.mOrderId, "z4", Integer.valueOf(0), "d5", this.mOrderTitle);
                    break;
                }
                break;
            case 2:
                // UnionPay gets the order id, order type and whether to send the success
                // broadcast. Phone-card pay gets only the amount.
                NV.o(this, UnionPayActivity.class, "h14", this.mOrderId, "hw19", this.mOrderType, "hw23", Boolean.valueOf(this.mNeedSuccBroadcast));
                break;
            case 3:
                NV.o(this, RechargePhonePayActivity.class, "hp18", Integer.valueOf(this.mPayAmount));
                break;
            case 4:
                // Carriers are tried in the order mobile, telecom, unicom, each only if its
                // manager accepts mCost, and results come back to paymentReturned. The unicom
                // branch shows no dialog. If no branch applies, a toast reports the mCost amount.
                if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaMobile() && AlipayPaymentManager.sharedInstance().canPay(this.mCost, getActivity())) {
                    showDialog("正在支付", DIALOG_SUBMITING);
                    AlipayPaymentManager.sharedInstance().pay(this.mCost, this.mOrderId, null, this, this);
                    break;
                } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaTelecom() && PaymentManager.sharedInstance().canPay(this.mCost, getActivity())) {
                    showDialog("正在支付", DIALOG_SUBMITING);
                    PaymentManager.sharedInstance().pay(this.mCost, this.mOrderId, this.mOrderId, this, this);
                    break;
                } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).isChinaUnicom() && UnicomPayManager.sharedInstance(getActivity()).canPay(this.mCost, getActivity())) {
                    UnicomPayManager.sharedInstance(getActivity()).pay(this.mCost, this.mOrderId, this.mOrderId, this, this);
                    break;
                } else {
                    showToast(String.format(Locale.CHINA, "手机支付暂不支持金额%d元", Integer.valueOf(this.mCost)));
                    break;
                }
        }
    }

    public boolean needCreateNewOrder() {
        // An empty id, including after the China Mobile phone-bill click clears it, means a new
        // order must be created.
        return TextUtils.isEmpty(this.mOrderId);
    }

    @Override
    public void onAliPayReturn(boolean isSuccessful) {
        // Result from the Alipay app: success is checked with the server, and failure goes
        // straight to the listener.
        if (isSuccessful) {
            checkOrderStatus();
        } else {
            this.mPaymentListener.onPaymentReturn(false);
        }
    }
}
