/*
 * Collects a contact phone number and pays for a scheduled phone consultation with a doctor,
 * filling in the hooks that PaymentBaseActivity calls. Doctor, date and any existing order come
 * either from intent arguments or from an AskOrderInfo extra read in parseExtras. preCheckPayment
 * validates the number. needCreateNewOrder saves that number and decides whether a new order is
 * needed. getCreateOrderOperation sends a CreateOrderOperation2. didPaidByBalance then stores the
 * returned problem id, order id and amount. mOrderId, mProblemId and mCellPhone are shared by
 * these steps, and paymentSuccess reads mProblemId to open the problem detail screen.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicDoctorDetailActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.data.AskOrderInfo;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ClinicOrderCreateRequest;
import me.garsavio.GarsavioDoctor.net.operations.CreateOrderOperation2;
import me.garsavio.GarsavioDoctor.net.operations.CreateOrderResult;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@URLRegister(url="garsavio://pay/phone_problem/")
@ContentView(idStr="activity_doc_phone_ask_pay")
@LoginRequired(entry=YuerLoginActivity.class)
@Deprecated
public class DoctorPhoneAskPayActivity361 extends PaymentBaseActivity
{

    @ViewBinding(idStr = "phonepay_webimageview_portrait")
    private me.garsavio.base.image.WebImageView mPortrait;
    @ViewBinding(idStr = "phonepay_textview_name")
    private TextView mNameView;
    @ViewBinding(idStr = "phonepay_textview_price")
    private TextView mPriceView;
    @ViewBinding(idStr = "phonepay_textview_time")
    private TextView mTimeView;
    @ViewBinding(idStr = "phonepay_edittext_phone")
    EditText mPhoneView;
    @IntentArgs(key = "f4")
    private String mDoctorId;
    @IntentArgs(key = "f5")
    private String mDoctorName;
    @IntentArgs(key = "g8")
    private String mDoctorImageUrl;
    @IntentArgs(key = "h13")
    private String mTime;
    /**
     * Defaults to "15" and is passed through Integer.valueOf in setPayInfo, so it must hold a
     * decimal integer string.
     */
    @IntentArgs(key = "h15")
    private String mDuration = "15";
    @IntentArgs(key = "h12")
    private String mDate;
    /**
     * Non-empty once an order exists, either from the AskOrderInfo extra or from a create-order
     * result; with a changed phone number it makes preCheckPayment send a change request instead
     * of paying.
     */
    private String mOrderId;
    /**
     * The phone number the current order was made with; preCheckPayment compares the edit field
     * against it.
     */
    String mCellPhone;

    PaymentFragment44 mFragment;

    protected int mVipCost;
    int mPhonePrice;
    protected int mNeedPay;

    @ViewBinding(idStr="phonepay_textview_vip_price")
    TextView mVipPriceView;

    private String mProblemId;

    @Override
    protected void onContentViewSet()
    {
        super.onContentViewSet();
        // Looked up after the content view is set; onContinueCreate calls hide and setOrderId on
        // it, so the layout must contain phoneask_fragment_pay.
        mFragment = ((PaymentFragment44) getSupportFragmentManager().findFragmentById(IdRes.phoneask_fragment_pay));
    }

    /**
     * Returns true only for an 11-digit number when there is no order yet, or the number is
     * unchanged. Example: with mOrderId set, mCellPhone "13800000000" and the field "13900000000",
     * changePhone runs and this returns false.
     */
    @Override
    protected boolean preCheckPayment()
    {
        String phone = mPhoneView.getText().toString();
        if (!isValidPhoneNumber(phone)) {
            showToast(StringRes.invalid_phone);
        } else if (!TextUtils.isEmpty(mOrderId) && !TextUtils.isEmpty(mCellPhone) && !mCellPhone.equals(phone)) {
            changePhone();
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldPayByBalance(Object o) {
        return false;
    }

    @Override
    protected boolean shouldGotoPay(Object o) {
        // The create-order callback result must be a CreateOrderResult; any non-zero errCode stops
        // the flow with a toast.
        CreateOrderResult result = (CreateOrderResult) o;

        if (0 != result.errCode) {
            showToast(StringRes.generate_order_failed);
            return false;
        }

        return true;
    }

    @Override
    protected boolean didPaidByBalance(Object o) {
        CreateOrderResult result = (CreateOrderResult) o;

        // The number is recorded here so a later preCheckPayment compares against the number the
        // order was created with.
        mCellPhone = mPhoneView.getText().toString();

        mProblemId = result.problemId;
        mOrderId = result.orderId;
        // Replaces the initial mPhonePrice with the amount the server says is still owed, which
        // getNeedPay then reports.
        mNeedPay = result.needPay;

        return result.paidByBalance;
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);

        // Seeds the amount due before any order exists.
        mNeedPay = mPhonePrice;

        mFragment.hide();

        setPayInfo();

        queryBalance();

        setTitle(StringRes.doc_phone_pay_title);

        // mOrderId is only non-null here when parseExtras read an AskOrderInfo extra.
        mFragment.setOrderId(mOrderId);
    }

    @Override
    protected void paymentSuccess()
    {
        finish();
        NV.o(this, MainTabActivity.class, "f0", Integer.valueOf(0));
        NV.o(this, ProblemHistoryTabActivity.class, "f0", ProblemHistoryTabActivity.TAB_PHONE_ASK);
        // Passes the problem id from the order result together with the price.
        NV.o(this, MineProblemDetailActivity.class, "f1", mProblemId, "h0", 8, "g9", Integer.valueOf(mPhonePrice));
    }

    @Override
    protected boolean canShowPhonePay()
    {
        return false;
    }

    @Override
    protected boolean canShowUnionPay()
    {
        return false;
    }

    @Override
    protected boolean canShowPhoneBalancePay()
    {
        return false;
    }

    @Override
    protected int getNeedPay()
    {
        return mNeedPay;
    }

    @Override
    protected String getOrderId()
    {
        return mOrderId;
    }

    @Override
    protected OrderType getOrderType()
    {
        return OrderType.ORDER_TYPE_TELEPHONE;
    }

    @Override
    protected BaseOperation getBalancePayOperation(OperationCallback callback)
    {
        // No balance operation is supplied; shouldPayByBalance also returns false for every
        // result.
        return null;
    }

    @Override
    protected String getOrderTitle()
    {
        return String.format(Locale.getDefault(),
                             getString(StringRes.doctor_phone_order_title),
                             mDoctorName);
    }

    @Override
    protected PaymentFragment44 getPaymentFragment()
    {
        return mFragment;
    }

    @Override
    protected BaseOperation getCreateOrderOperation(String mProblemId, OperationCallback mCreateOrderCallback)
    {
        String phoneText = mPhoneView.getText().toString();
        // Keeps mCellPhone equal to the number sent with the new order.
        mCellPhone = phoneText;
        return new CreateOrderOperation2(mProblemId, mDoctorId, mDate, mTime,phoneText,
                                         mCreateOrderCallback);
    }

    /**
     * Price text is set only when mPhonePrice is positive, formatting price and duration with two
     * joined string resources. The time line shows mDate alone when mTime is empty, otherwise
     * mDate + " " + mTime.
     */
    final void setPayInfo()
    {
        mPortrait.setImageURL(mDoctorImageUrl, this, false);
        mNameView.setText(mDoctorName + "医生");
        String priceFormat = getString(StringRes.phonepay_price)
                + getString(StringRes.phonepay_price_unit);
        if(mPhonePrice > 0 )
        {
            mPriceView.setText(String.format(priceFormat, Integer.valueOf(mPhonePrice), Integer.valueOf(mDuration)));
        }
        if (TextUtils.isEmpty(mTime))
            mTimeView.setText(mDate);
        else
            mTimeView.setText(mDate + " " + mTime);

        // Phone prefill order: the number saved under preference "p2"; if none is saved and the
        // account type is 0, the username is used. Otherwise the field stays as laid out.
        String cellphone = PreferenceUtils.get(this, "p2", "");
        if (TextUtils.isEmpty(cellphone)) {
            if (User.getUser(this).getAccountType() == 0) {
                cellphone = User.getUser(this).getUsername();
                mCellPhone = cellphone;
                mPhoneView.setText(User.getUser(this).getUsername());
            }
        } else {
            mCellPhone = cellphone;
            mPhoneView.setText(cellphone);
        }
    }

    private void queryBalance() {
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.loading)), "loading");
        PhonePayInfoListener listener = new PhonePayInfoListener(this);
        // Requests the doctor's phone pay info by doctor id, parsed as PayInfoResponse and
        // delivered to PhonePayInfoListener.
        getScheduler().sendOperation(new ObjectRequest(me.garsavio.model.network.ApiUrls.queryDoctorPhonePayInfoUrl(mDoctorId), PayInfoResponse.class, listener));

    }

    /**
     * Accepts exactly 11 characters, each '0' to '9'. Example: "1380013800" (10 chars) fails the
     * length check, and "1380013800a" fails the digit check; each failure shows its own toast.
     */
    private boolean isValidPhoneNumber(String phone) {
        if (phone.length() != 11) {
            Toast.makeText(this, StringRes.invalid_phone_not_11, Toast.LENGTH_SHORT).show();
            return false;
        }
        for (int i = 0; i < phone.length(); i++) {
            if (phone.charAt(i) < '0' || phone.charAt(i) > '9') {
                Toast.makeText(this, StringRes.invalid_phone, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean needCreateNewOrder(int payMethod)
    {
        // Saves the typed number on every call, so setPayInfo prefills it next time.
        PreferenceUtils.set(this, "p2", mPhoneView.getText().toString());
        // A new order is created only while no problem id is known; an order resumed from
        // AskOrderInfo with a problem id is reused.
        return TextUtils.isEmpty(mProblemId);
    }

    private void changePhone()
    {
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.generating_order)),
                   "order");

        String phoneNumberStr = mPhoneView.getText().toString();
        // The schedule sent with the change is the date and time joined by a space, the same form
        // setPayInfo displays.
        String time = mDate + " " + mTime;
        ChangePhoneListener listener = new ChangePhoneListener(this);
        ClinicOrderCreateRequest operation = new ClinicOrderCreateRequest(phoneNumberStr, mOrderId, time,
                                                                  listener);
        getScheduler().sendOperation(operation);
    }

    @Override
    protected void parseExtras()
    {
        super.parseExtras();

        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        // When an AskOrderInfo is passed, it overrides the doctor fields and supplies the existing
        // order and problem ids. mTime is left as it was, and mDate takes the order's time string.
        if(args.containsKey("h18")){
            AskOrderInfo orderInfo = (AskOrderInfo)args.getSerializable("h18");
            mDoctorId = orderInfo.getDoctorId();
            mDoctorName = orderInfo.getDoctorName();
            mDoctorImageUrl = orderInfo.getDoctorImageUrl();
            mOrderId = orderInfo.getOrderId();
            mProblemId = orderInfo.getProblemId();
            mDuration = "15";
            mDate = orderInfo.getTime();
            mVipCost = orderInfo.getCost();
        }
    }

    /**
     * Tapping the portrait opens the doctor's detail page by doctor id.
     */
    @ClickResponder(idStr="phonepay_webimageview_portrait")
    protected void gotoDoctorDetail(View v){
        NV.o(this, ClinicDoctorDetailActivity.class, "f4", mDoctorId);
    }
}
