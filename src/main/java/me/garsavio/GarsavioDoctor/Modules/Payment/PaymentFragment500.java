/*
 * Shows a payment panel for one set of goods and drives the purchase through a single
 * GarsavioPayment. start() builds that object, connects it back to this fragment and the goods,
 * and asks for payment info. The reply decides whether the panel offers one balance-pay button or
 * a list of other methods. Each method click sets a method on the same payment object and creates
 * an order. Order status results go to the PaymentListener as success or failure, so
 * setGarsavioGoods must come before start(), and start() before any click.
 */
package me.garsavio.GarsavioDoctor.Modules.Payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;
import me.garsavio.GarsavioDoctor.Modules.Payment.Methods.AlipayPaymentMethod;
import me.garsavio.GarsavioDoctor.Modules.Payment.Methods.BalancePaymentMethod;
import me.garsavio.GarsavioDoctor.Modules.Payment.Methods.UnionPayPaymentMethod;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_payment_500")
public class PaymentFragment500 extends CYDoctorNetworkFragment implements PaymentCallback {

	/**
	 * Call this after setGarsavioGoods, because the goods are handed over here. The panel stays
	 * hidden until the payment info query returns. mGarsavioPayment is only created here, so the
	 * click handlers need start() to have run first.
	 */
	public void start() {
		mMainView.setVisibility(View.GONE);
		
		mGarsavioPayment = new GarsavioPayment();
		mGarsavioPayment.setPaymentCallback(this);
		mGarsavioPayment.setGoods(this.mGarsavioGoods);
		mGarsavioPayment.queryPaymentInfo(this);
	}

	public void setGarsavioGoods(GarsavioGoods garsavioGoods) {
		this.mGarsavioGoods = garsavioGoods;
	}

	@Override
	public void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo) {
		// The listener hears every query result, failures and a null info included, before the
		// fragment decides what to show.
		if (mPayListener != null)
			mPayListener.onQueryPaymentInfoReturn(success, paymentInfo);
		
		// With no info the panel keeps the GONE state set in start(), so nothing becomes
		// clickable.
		if (paymentInfo == null)
			return;
		
		// In the balance case the method list and divider are hidden and the balance button is the
		// only way to pay. The text joins the remaining balance with the "enough" message.
		if(paymentInfo.paidByBalance){
			mMainView.setVisibility(View.VISIBLE);
			
			mMethodsDivider.setVisibility(View.GONE);
			mMethodsLayout.setVisibility(View.GONE);
			mBalancePayButton.setVisibility(View.VISIBLE);
			mBalanceView.setText(getString(StringRes.payment_balance_remain, paymentInfo.balance)+ 
					"," + getString(StringRes.payment_balance_enough));
			mBalanceView.setVisibility(View.VISIBLE);
			
		} else{
			// The carrier check picks the icon and label of the phone-bill option. DeviceInfo is
			// looked up again in each branch. If no carrier matches, the view keeps its layout's
			// icon and text.
			if(me.garsavio.cyutil.os.DeviceInfo.getInstance(getAppContext()).isChinaMobile()){
				mPhoneBalancePayView.setCompoundDrawablesWithIntrinsicBounds(
						0, DrawableRes.icon_pay_mobile, 0, 0);
				mPhoneBalancePayView.setText("移动话费支付");
			} else if(me.garsavio.cyutil.os.DeviceInfo.getInstance(getAppContext()).isChinaTelecom()){
				mPhoneBalancePayView.setCompoundDrawablesWithIntrinsicBounds(
						0, DrawableRes.icon_pay_telecom, 0, 0);
				mPhoneBalancePayView.setText("电信话费支付");
				
			} else if(me.garsavio.cyutil.os.DeviceInfo.getInstance(getAppContext()).isChinaUnicom()){
				mPhoneBalancePayView.setCompoundDrawablesWithIntrinsicBounds(
						0, DrawableRes.icon_pay_unicom, 0, 0);
				mPhoneBalancePayView.setText("联通话费支付");
			}
			
			mMainView.setVisibility(View.VISIBLE);
			
			mMethodsDivider.setVisibility(View.VISIBLE);
			mMethodsLayout.setVisibility(View.VISIBLE);
			mBalancePayButton.setVisibility(View.GONE);
			// Here the text pairs the remaining balance with the amount still to pay, both taken
			// from paymentInfo.
			mBalanceView.setText(getString(StringRes.payment_balance_remain, paymentInfo.balance)
					+  "," +getString(StringRes.payment_balance_need_pay, paymentInfo.needPay));
			
			// 支付平台
			if (paymentInfo.payPlatforms.alipay == null)
				mAlipayView.setVisibility(View.GONE);
			if (paymentInfo.payPlatforms.unionpay == null)
				mUnionPayView.setVisibility(View.GONE);
			// cardPay controls the view bound to payment_textview_phonepay.
			if (paymentInfo.payPlatforms.cardPay == null)
				mCardPayView.setVisibility(View.GONE);
			if (paymentInfo.payPlatforms.phoneBalancePay == null)
				mPhoneBalancePayView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreateOrderReturn(boolean success, GarsavioOrder garsavioOrder) {
	}

	@Override
	public void onCheckOrderStatusReturn(String status) {
		// Only the exact status "s" counts as success; null or any other value is reported as a
		// failed payment.
		if ("s".equals(status)) {
			mPayListener.onPaymentReturn(true);
		} else {
			mPayListener.onPaymentReturn(false);
		}
	}

	@Override
	public void onPaymentReturn(boolean isSuccess) {

	}
	
	@ClickResponder(idStr = "payment_textview_unionpay")
	protected void payByUnionPay(View view) {
		// Each click replaces the payment method on the same GarsavioPayment and then creates a new
		// order with it.
		mGarsavioPayment.setPaymentMethod(
				getActivity(), new UnionPayPaymentMethod());
		// The result arrives in onCreateOrderReturn, which does nothing here.
		mGarsavioPayment.createOrder(this);
	}

	@ClickResponder(idStr = "payment_textview_alipay")
	protected void onAlipayClicked(View view) {
		mGarsavioPayment.setPaymentMethod(
				getActivity(), new AlipayPaymentMethod());
		mGarsavioPayment.createOrder(this);
	}

	@ClickResponder(idStr = "payment_tv_balance_pay")
	protected void payByBalance(View view) {
		mGarsavioPayment.setPaymentMethod(
				getActivity(), new BalancePaymentMethod());
		mGarsavioPayment.createOrder(this);
	}

	/**
	 * The same listener receives both the payment-info results and the final payment outcome.
	 */
	public void setPayListener(PaymentListener payListener) {
		this.mPayListener = payListener;
	}

	/**
	 * Hidden by start() and shown again only when payment info arrives.
	 */
	@ViewBinding(idStr = "payment_view_main")
	private View mMainView;

	@ViewBinding(idStr = "payment_layout_methods")
	private ViewGroup mMethodsLayout;

    @ViewBinding(idStr = "payment_layout_balance")
    private ViewGroup balanceLayout;

	@ViewBinding(idStr = "payment_view_divider")
	private View mMethodsDivider;

	@ViewBinding(idStr = "payment_tv_balance_pay")
	private View mBalancePayButton;

	@ViewBinding(idStr = "payment_tv_balance")
	private TextView mBalanceView;

	@ViewBinding(idStr = "payment_textview_unionpay")
	private View mUnionPayView;

	@ViewBinding(idStr = "payment_textview_alipay")
	private View mAlipayView;

	/**
	 * Bound to the phonepay id, but driven by payPlatforms.cardPay.
	 */
	@ViewBinding(idStr = "payment_textview_phonepay")
	private View mCardPayView;

	@ViewBinding(idStr = "payment_textview_phonebalancepay")
	private TextView mPhoneBalancePayView;

	private GarsavioGoods mGarsavioGoods;

	/**
	 * Created in start() and reused by every click, so each click changes the method on one shared
	 * object.
	 */
	private GarsavioPayment mGarsavioPayment;

	private PaymentListener mPayListener;
}
