/*
 * Runs checkout for booking a phone consultation with one doctor. It embeds a time-picker
 * fragment, loads the doctor's phone pay info, and leaves ordering and payment to the payment base
 * class, feeding it through the overridden hooks. onContinueCreate must run first: it attaches or
 * reattaches the picker, which most later methods dereference. Before paying, the picker's phone
 * and slot are validated. If an order already exists and the slot or phone changed, a modify
 * request is sent instead of going on. A created order supplies the problem id, order id and
 * amount, and a successful payment ends on the question page for that problem.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.Locale;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.PaymentBaseActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.Fragment.Base.GarsavioLoadingFragment;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.f.request.ClinicOrderCreateRequest;
import me.garsavio.GarsavioDoctor.net.operations.CreateOrderOperation2;
import me.garsavio.GarsavioDoctor.net.operations.CreateOrderResult;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * 预约医生电话下单页面。
 */
@URLRegister(url = "garsavio://clinic/doctor/ask/phone/pay")
@LoginRequired(entry = YuerLoginActivity.class)
@ContentView(idStr = "activity_doctor_phone_pay_470")
public class DoctorPhoneAskPayActivity extends PaymentBaseActivity {

    /**
     * Empty until an order exists; preCheckPayment treats empty as "nothing to modify", and
     * didPaidByBalance fills it from the create result.
     */
    @IntentArgs(key = "h14")
    private String mOrderId;
    /**
     * While empty, needCreateNewOrder asks for a new order; once set, it is passed to
     * StartDoctorAskActivity after payment.
     */
    @IntentArgs(key = "f1")
    private String mProblemId;
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    public String mDoctorName;

    int mPhonePrice;
    protected int mVipCost;
    /**
     * Amount reported to the base class through getNeedPay; it comes from the create-order result.
     */
    protected int mNeedPay;

    /**
     * Assigned in onContinueCreate; order creation, checks and titles all read it, so it must not
     * be null when they run.
     */
    protected DoctorPhoneAskSelectTimeFragment mSelectTimeFragment;
    /**
     * Cached by getPaymentFragment; onContinueCreate hides and configures it directly.
     */
    protected PaymentFragment44 mFragment;

    @Override
    protected String getOrderId() {
        return mOrderId;
    }

    @Override
    protected int getNeedPay() {
        return mNeedPay;
    }

    @Override
    protected OrderType getOrderType() {
        return OrderType.ORDER_TYPE_TELEPHONE;
    }

    @Override
    protected String getOrderTitle() {
        // Until the picker has the doctor detail, the title is empty; with detail loaded, the
        // doctor's name fills the format string.
        if (this.mSelectTimeFragment == null || this.mSelectTimeFragment.mDoctorDetail == null) {
            return "";
        }
        return String.format(Locale.getDefault(), getString(StringRes.doctor_phone_order_title),
                this.mSelectTimeFragment.mDoctorDetail.mDoctorName);
    }

    @Override
    protected boolean canShowUnionPay() {
        return true;
    }

    @Override
    protected boolean canShowPhonePay() {
        return false;
    }

    @Override
    protected boolean canShowPhoneBalancePay() {
        return false;
    }

    @Override
    protected boolean checkPrerequisite() {
        // Phone ask is off when the build enables neither Alipay nor UnionPay; a toast shows and
        // the base check is skipped.
        if (this.isTelAskDisabled()) {
            showToast("该版本目前不支持电话咨询");
            return false;
        }
        return super.checkPrerequisite();
    }

    protected  boolean isTelAskDisabled() {
        return !getResources().getBoolean(BoolResources.show_alipay)
                && !getResources().getBoolean(BoolResources.show_unionpay);
    }

    @Override
    protected boolean needCreateNewOrder(int phonePayType) {
        // The entered number is saved under "p2" so the picker prefills it next time; a new order
        // is requested only while no problem id is known.
        PreferenceUtils.set(this, "p2", this.mSelectTimeFragment.getPhoneNum());
        return TextUtils.isEmpty(this.mProblemId);
    }

    @Override
    protected BaseOperation getCreateOrderOperation(String payType,
            OperationCallback callback) {
        String phoneNum = mSelectTimeFragment.getPhoneNum();
        // Records the slot and phone being sent as the baseline that dataNotChanged compares
        // against later.
        mSelectTimeFragment.orderModified();
        return new CreateOrderOperation2(payType, this.mDoctorId,
                this.mSelectTimeFragment.getDate(),
                this.mSelectTimeFragment.getTime(), phoneNum,
                callback);
    }

    @Override
    protected boolean didPaidByBalance(Object operationResult) {
        // The result fields replace the order state, so later hooks and paymentSuccess use the new
        // ids and amount.
        CreateOrderResult result = (CreateOrderResult) operationResult;
        this.mProblemId = result.problemId;
        this.mOrderId = result.orderId;
        this.mNeedPay = result.needPay;
        return result.paidByBalance;
    }

    @Override
    protected BaseOperation getBalancePayOperation(
            OperationCallback callback) {
        // Do not support yet
        return null;
    }

    @Override
    protected boolean shouldPayByBalance(Object operationResult) {
        // Do not support yet
        return false;
    }

    @Override
    protected PaymentFragment44 getPaymentFragment() {
        // Looked up once from the layout, then reused.
        if (this.mFragment == null) {
            this.mFragment = (PaymentFragment44) this.getSupportFragmentManager()
                    .findFragmentById(IdRes.phoneask_fragment_pay);
        }
        return this.mFragment;
    }

    /**
     * Creates a fresh fragment on each call and replaces the stored one; onContinueCreate calls it
     * only when none was found by tag.
     */
    public DoctorPhoneAskSelectTimeFragment getSelectTimeFragment() {
        this.mSelectTimeFragment = new DoctorPhoneAskSelectTimeFragment();
        return this.mSelectTimeFragment;
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        FragmentManager fm = this.getSupportFragmentManager();
        // The class name is the tag, so after recreation the restored picker is found and no
        // second copy is added.
        String key = this.getClass().getName();
        DoctorPhoneAskSelectTimeFragment fragment = (DoctorPhoneAskSelectTimeFragment) fm
                .findFragmentByTag(key);
        if (fragment == null) {
            fragment = this.getSelectTimeFragment();
            // The intent extras become the fragment's arguments, so shared keys such as "f4" reach
            // the picker unchanged.
            fragment.setArguments(this.getIntent().getExtras());
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(IdRes.doctor_phone_pay_linearlayout_select_time, fragment,
                    key);
            ft.commit();
        }
        // A fragment restored with the activity needs the loading fragment too.
        fragment.mLoadingFragment = (GarsavioLoadingFragment) fm
                .findFragmentById(IdRes.fragment_loading);
        this.mSelectTimeFragment = fragment;

        // The payment fragment stays hidden while the pay info loads.
        this.mFragment.hide();

        // Load the doctor's phone pay info
        this.queryBalance();
        // The order id may still be empty here when no order was passed in.
        this.mFragment.setOrderId(this.mOrderId);
    }

    @Override
    protected boolean preCheckPayment() {
        DoctorPhoneAskSelectTimeFragment fragment = this.mSelectTimeFragment;
        // Invalid phone or missing slot stops payment; the picker has already shown the reason.
        if (!fragment.preCheckPayment()) {
            return false;
        }

        // With no order yet, or unchanged data, the base flow continues normally.
        if (TextUtils.isEmpty(mOrderId) || fragment.dataNotChanged()) {
            return true;
        }

        // A changed existing order is modified first, and false halts this payment attempt.
        this.modifyOrder();

        return false;
    }

    private void modifyOrder() {
        // The dialog is tagged "order" so it can be told apart from the "loading" dialog.
        ProgressDialogFragment progress = new ProgressDialogFragment()
                .setTitle(this.getString(StringRes.generating_order));
        this.showDialog(progress, "order");

        String phoneNum = this.mSelectTimeFragment.getPhoneNum();
        // The request takes date and time as one string, e.g. date D and time T give "D T".
        String timeS = this.mSelectTimeFragment.getDate()
                + " " + mSelectTimeFragment.getTime();
        ClinicOrderCreateRequest op = new ClinicOrderCreateRequest(phoneNum,
                this.mOrderId, timeS, new ModifyOrderCallback(this));
        this.getScheduler().sendOperation(op);
    }

    @Override
    protected void paymentSuccess() {
        // The activity closes, then the main tab, the phone-ask history tab and the question page
        // are opened in that order; the question page gets the problem id and a title naming the
        // doctor.
        this.finish();
        NV.o(this, MainTabActivity.class, "f0", 0);
        NV.o(this, ProblemHistoryTabActivity.class, "f0",
                ProblemHistoryTabActivity.TAB_PHONE_ASK);
        NV.o(this, StartDoctorAskActivity.class
                , "f1", this.mProblemId
                , "d5", String.format(Locale.getDefault(), "向%s医生提问", this.mDoctorName));
    }

    protected void queryBalance() {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment()
                .setTitle(this.getString(StringRes.loading));
        // The progress dialog is tagged "loading"; QueryBalanceCallback receives the
        // PayInfoResponse.
        this.showDialog(progressDialog, "loading");

        QueryBalanceCallback callback = new QueryBalanceCallback(this);

        ObjectRequest op = new ObjectRequest(me.garsavio.model.network.ApiUrls.queryDoctorPhonePayInfoUrl(this.mDoctorId),
                PayInfoResponse.class, callback);
        this.getScheduler().sendOperation(op);
    }

    @Override
    protected boolean shouldGotoPay(Object operationResult) {
        CreateOrderResult result = (CreateOrderResult) operationResult;
        // Any non-zero error code shows a failure toast and stops before payment.
        if (result.errCode != 0) {
            showToast(StringRes.generate_order_failed);
            return false;
        }

        return true;
    }
}
