/*
 * Pays for a new text question to a clinic, or for a queued problem when a queued id is given.
 * Intent extras supply the clinic id, the price (6 if absent), the ask content, the queued problem
 * id and whether to open the problem afterward. Creation seeds the amount due from the price and
 * requests the text pay info, which is answered through TextPayInfoListener. Order results fill in
 * the order id, problem id and amount due, and paymentSuccess uses these to open the problem
 * detail or return the problem id to the caller.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.CreatePaidProblemRequest;
import me.garsavio.model.f.request.PaidProblemCreateRequest;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaMobilePayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaTelecomPayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayCodes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_clinic_ask_pay")
@LoginRequired(entry = YuerLoginActivity.class)
@URLRegister(url = "garsavio://pay/clinic_text_problem/")
public class ClinicTextAskPayActivity extends PaymentBaseActivity {
    @IntentArgs(key = "f2")
    protected int mClinicId = -1;

    @IntentArgs(key = "g9")
    protected int mPrice = 6;

    @IntentArgs(key = "z7")
    protected String mAskContent = "";

    /**
     * When non-empty, the order pays for this existing problem instead of creating one at
     * mClinicId.
     */
    @IntentArgs(key = "hp19")
    protected String mQueuedProblemId;

    @IntentArgs(key = "hp21")
    protected boolean mGotoMyProblem = false;

    /**
     * Filled from the order result; paymentSuccess passes it on.
     */
    protected String mProblemId;
    protected String mOrderId;
    protected int mMethod;

    protected boolean mPaidByBalance = false;
    protected int mNeedPay = 0;
    protected int mCost = 0;

    PaymentFragment44 mPaymentFragment;

    private void queryBalance() {
        showDialog(
                new ProgressDialogFragment().setTitle(getString(StringRes.loading)),
                "loading");
        getScheduler().sendOperation(
                new ObjectRequest(me.garsavio.model.network.ApiUrls.queryClinicTextPayInfoUrl(), PayInfoResponse.class,
                        new TextPayInfoListener(this)));
    }

    @Override
    protected boolean canShowPhoneBalancePay() {
        // True only with a mobile network and a non-empty pay code for mCost from the table of the
        // SIM's carrier.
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
        // Records the order id, problem id and amount due from the result; the returned flag comes
        // from the mPaidByBalance field, which the result does not change.
        final OrderPayment result = (OrderPayment) resultObj;
        mOrderId = result.orderId;
        mProblemId = result.problemId;
        mNeedPay = result.needPay;
        return mPaidByBalance;
    }

    @Override
    protected BaseOperation getBalancePayOperation(OperationCallback listener) {
        return null;
    }

    @Override
    protected BaseOperation getCreateOrderOperation(String payMethod, OperationCallback listener) {
        // Example: if a queued id is present, a CreatePaidProblemRequest is made on it; if it is
        // null or empty, a PaidProblemCreateRequest is made for mClinicId, which is -1 without an
        // f2 extra.
        if (!TextUtils.isEmpty(mQueuedProblemId)) {
            return new CreatePaidProblemRequest(payMethod, mQueuedProblemId, listener);
        }
        return new PaidProblemCreateRequest(payMethod, mClinicId, listener);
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
        // A new order is needed when the method changes or no order exists yet; the new method is
        // stored, so a repeat with the same method reuses the order.
        if (mMethod != method || TextUtils.isEmpty(mOrderId)) {
            mMethod = method;
            return true;
        }
        return false;
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();

        // Looked up and hidden here so that later payment hooks find it non-null.
        mPaymentFragment = (PaymentFragment44) getSupportFragmentManager().findFragmentById(
                IdRes.clinicask_fragment_pay);
        mPaymentFragment.hide();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.clinic_pay_activity_title);

        // Seeds the amount due from the price before any order result replaces it, for example 6
        // without a g9 extra.
        mNeedPay = mPrice;
        queryBalance();
    }

    @Override
    protected void paymentSuccess() {
        // Either opens the problem detail with its id, h0 set to 8, the price and the ask content
        // (empty if null), or returns the id under f1 with RESULT_OK; both paths then close this
        // screen.
        if (mGotoMyProblem) {
            NV.o(this, MineProblemDetailActivity.class,
                    "f1", mProblemId,
                    "h0", 8,
                    "g9", mPrice,
                    "z7", TextUtils.isEmpty(mAskContent) ? "" : mAskContent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("f1", mProblemId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected boolean preCheckPayment() {
        return true;
    }

    @Override
    protected boolean shouldGotoPay(Object resultObj) {
        return true;
    }

    @Override
    protected boolean shouldPayByBalance(Object resultObj) {
        return false;
    }
}
