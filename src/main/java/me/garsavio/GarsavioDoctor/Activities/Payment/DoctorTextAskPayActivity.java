/*
 * Sells a paid text consultation with a doctor through the PaymentBaseActivity hooks. It fills the
 * header from intent arguments and queries the doctor's text pay info. It creates a paid problem
 * order with PaidProblemCreateRequest from the problem id and doctor id. The OrderPayment result
 * supplies the order id, problem id and amount due, and the fragment gets that order id. Orders
 * are reused while the payment method stays the same. Carrier billing is offered only when the
 * SIM's carrier has a pay code for mCost.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicDoctorDetailActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.StartDoctorAskActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.f.request.PaidProblemCreateRequest;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaMobilePayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaTelecomPayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayCodes;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@LoginRequired(entry=YuerLoginActivity.class)
@URLRegister(url="garsavio://pay/doc_text_problem/")
@ContentView(idStr = "activity_doc_text_ask_pay")

public class DoctorTextAskPayActivity extends PaymentBaseActivity {

    @ViewBinding(idStr="textpay_webimageview_portrait")
    private me.garsavio.base.image.WebImageView mPortrait;
    @ViewBinding(idStr="textpay_textview_name")
    private TextView mNameView;
    @ViewBinding(idStr="textpay_textview_price")
    private TextView mPriceView;
    @IntentArgs(key="f4")
    private String mDoctorId;
    /**
     * Shown as the price and used as the amount due until an order result replaces it.
     */
    @IntentArgs(key="g9")
    private int mPrice;
    @IntentArgs(key="g8")
    private String mImageUrl;
    @IntentArgs(key="f5")
    protected String mDoctorName;
    protected String mProblemId;
    PaymentFragment44 mPaymentFragment;
    /**
     * Payment method of the last order created; needCreateNewOrder compares it with the requested
     * method.
     */
    protected int mMethod;
    boolean mPaidByBalance;

    /**
     * Price looked up in the carrier pay code tables by canShowPhoneBalancePay.
     */
    protected int mCost;
    protected int mNeedPay;
    private String mOrderId;
    @ViewBinding(idStr="textpay_textview_vip_price")
    TextView mVipPriceView;

    private void queryBalance() {
        showDialog(
                new ProgressDialogFragment().setTitle(getString(StringRes.loading)),
                "loading");

        TextPayInfoListener2 listener = new TextPayInfoListener2(this);
        // Fetches pay info for this doctor, parsed as PayInfoResponse and handled by
        // TextPayInfoListener2.
        getScheduler().sendOperation(
                new ObjectRequest(me.garsavio.model.network.ApiUrls.queryDoctorTextPayInfoUrl(mDoctorId), PayInfoResponse.class,
                        listener));
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();
        mPaymentFragment = (PaymentFragment44) getSupportFragmentManager().findFragmentById(
                IdRes.textask_fragment_pay);
        // The fragment is hidden as soon as it is found, before onContinueCreate fills the views.
        mPaymentFragment.hide();
    }

    @Override
    protected boolean preCheckPayment() {
        // There is no input to validate, so payment can always proceed.
        return true;
    }

    @Override
    protected boolean shouldPayByBalance(Object obj) {
        return false;
    }

    @Override
    protected boolean shouldGotoPay(Object obj) {
        // Every create-order result goes on to payment; errors are not checked here.
        return true;
    }

    @Override
    protected boolean didPaidByBalance(Object obj) {
        // The result must be a OrderPayment. The fragment gets the new order id before the
        // balance flag is returned.
        OrderPayment result = (OrderPayment)obj;
        mPaymentFragment.setOrderId(result.orderId);
        mPaidByBalance = result.paidByBalance;

        mOrderId = result.orderId;
        mProblemId = result.problemId;
        // Replaces the initial mPrice with the amount still owed for this order.
        mNeedPay = result.needPay;
        return mPaidByBalance;
    }

    @Override
    protected void paymentSuccess() {
        finish();
        NV.o(this, MainTabActivity.class, "f0", Integer.valueOf(0));
        NV.o(this, ProblemHistoryTabActivity.class, "f0", ProblemHistoryTabActivity.TAB_TEXT_ASK);
        // Opens the consultation for the new problem with a title built from the doctor name.
        NV.o(this, StartDoctorAskActivity.class, "f1", mProblemId, "d5", String.format(Locale.getDefault(), "%s医生图文咨询", mDoctorName));
    }

    @Override
    protected boolean canShowPhonePay() {
        return false;
    }

    /**
     * True only when the mobile network is available and the carrier's table returns a non-empty
     * app code for mCost. Carriers are checked in the order China Mobile, China Telecom, China
     * Unicom, and any other carrier gives false. Example: a China Telecom SIM with no code for
     * mCost gives false.
     */
    @Override
    protected boolean canShowPhoneBalancePay() {

        boolean result = false;
        if(me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isMobileAvailable()){
            me.garsavio.cyutil.os.DeviceInfo deviceInfo = me.garsavio.cyutil.os.DeviceInfo.getInstance(this);
            if(deviceInfo.isChinaMobile()){

                String appCode = ChinaMobilePayCodes.getAppCodeForPrice(mCost);
                if(!TextUtils.isEmpty(appCode)){
                    result = true;
                }
            }
            else if(deviceInfo.isChinaTelecom()){
                String appCode = ChinaTelecomPayCodes.getAppCodeForPrice(this, mCost);
                if(!TextUtils.isEmpty(appCode)){
                    result = true;
                }
            }
            else if(deviceInfo.isChinaUnicom()){
                String appCode = UnicomPayCodes.getAppCodeForPrice(this, mCost);
                if(!TextUtils.isEmpty(appCode)){
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    protected int getNeedPay() {
        return mNeedPay;
    }

    @Override
    protected BaseOperation getBalancePayOperation(OperationCallback l) {
        return null;
    }

    @Override
    protected String getOrderId() {
        return mOrderId;
    }

    @Override
    protected OrderType getOrderType() {
        return OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR;
    }

    @Override
    protected String getOrderTitle() {
        return String.format(Locale.getDefault(), getString(StringRes.doctor_text_order_title), mDoctorName);
    }

    @Override
    protected PaymentFragment44 getPaymentFragment() {
        return mPaymentFragment;
    }

    @Override
    protected BaseOperation getCreateOrderOperation(String mProblemId, OperationCallback mCreateOrderCallback) {
        // The parameter shadows the mProblemId field, so the id passed in by the caller is the one
        // sent.
        return new PaidProblemCreateRequest(mProblemId, mDoctorId, mCreateOrderCallback);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Order matters: the header and title are set, then mNeedPay is seeded from mPrice before
        // the price label and the pay info query.
        mPortrait.setImageURL(mImageUrl, this.getApplicationContext());
        setTitle("购买" + mDoctorName+"图文咨询");

        mNeedPay = mPrice;

        setPaymentInfo();

        queryBalance();
    }

    @Override
    protected boolean needCreateNewOrder(int payMethod) {
        // Example: after an order made with method 2, asking for method 2 again returns false and
        // reuses it. Switching to method 3 stores 3 and returns true. With no problem id yet,
        // every call returns true.
        if(payMethod == mMethod && !TextUtils.isEmpty(mProblemId)){
            return false;
        }
        mMethod = payMethod;
        return true;
    }

    private void setPaymentInfo() {
        mNameView.setText(mDoctorName + "医生");
        // The price is formatted as an int into the textpay_price resource.
        String text = String.format(Locale.getDefault(), getString(StringRes.textpay_price), mPrice);
        mPriceView.setText(text);
    }

    /**
     * Tapping the portrait opens the doctor's detail page by doctor id.
     */
    @ClickResponder(idStr="textpay_webimageview_portrait")
    protected void gotoDoctorDetail(View v){
        NV.o(this, ClinicDoctorDetailActivity.class, "f4", mDoctorId);
    }
}
