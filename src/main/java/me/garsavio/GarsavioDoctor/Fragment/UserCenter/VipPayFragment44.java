/*
 * Shows the VIP membership packages as checkable rows and configures the PaymentFragment44 found
 * by id in the hosting activity, registering itself as its PaymentListener. update() builds one
 * row per PackageOption and tags each price view with its option. The checked option's price minus
 * the account balance decides the balance hint and whether balance pay is switched on. When the
 * payment fragment checks its prerequisite, a VipOrderOperation is sent unless the cached order
 * matches the checked package and method; if it matches, the payment view is filled from that
 * order and refreshed.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentFragment44;
import me.garsavio.GarsavioDoctor.Fragment.Payment.PaymentListener;
import me.garsavio.GarsavioDoctor.Modules.Vip.VipOrderOperation;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;
import me.garsavio.widget.widget.CheckedViewUtils;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.model.payment.PackageOption;
import me.garsavio.model.payment.PhoneServiceInfo;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr="fragment_vip_pay_44")
public class VipPayFragment44 extends CYDoctorNetworkFragment implements PaymentListener{

	/** Views */
	@ViewBinding(idStr="vip_pay_linear_layout_main")
	protected ViewGroup mRoot;
	
	/**
	 * Resolved lazily by getPaymentFragment(). checkOrderStatus, setPaymentNeedSuccBroadcast and
	 * updateBalanceView use this field directly, so onActivityCreated or update must have run
	 * first.
	 */
	protected PaymentFragment44 mPayment;	

	// Cache part
	private PhoneServiceInfo mVipIntro;
	/**
	 * Last order result. A non-null value lets onCheckPaymentPrerequisite reuse it instead of
	 * creating another order.
	 */
	protected OrderPayment mOrderResult;
	/**
	 * Pay method and month count of the last order request. They are compared with the current
	 * choice to tell whether mOrderResult still fits.
	 */
	protected int mMethod;
	protected String mMonthNum;
	protected VipAccountCallback mVipCallback;
	/**
	 * Optional analytics event set by setFlurryParams and logged each time an order operation is
	 * built. Nothing is logged while the name is null or empty.
	 */
	private String mPayFlurryName;
    private String[] mPayFlurryParams;

	/** Click Listener */
	private View.OnClickListener mClickListener = new CellClickListener(this);
	
	
	/**
	 * Looks the payment fragment up in the activity's fragment manager and caches it. A null
	 * result leaves the field null, so the next call looks again.
	 */
	protected PaymentFragment44 getPaymentFragment(){
		if(mPayment == null)
			mPayment = (PaymentFragment44)getActivity().getSupportFragmentManager().findFragmentById(
					IdRes.vip_pay_fragment_payment);	
		return mPayment;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ViewBinder.bindView(mRoot, this);
		
		// The return value is ignored; this call only fills mPayment so the three setters below
		// can use it, limiting it to VIP orders without phone pay.
		getPaymentFragment();
		mPayment.setOrderType(OrderType.ORDER_TYPE_VIP);
		mPayment.setCanShowPhonePay(false);
		mPayment.setOnPaymentListener(this);
	}
	
	/**
	 * Reads back the PackageOption that update() stored as the tag of each option's price view. A
	 * checked view must exist under mRoot.
	 */
	private PackageOption getCheckedAlipayInfo() {
		return (PackageOption) CheckedViewUtils.getCheckedView(mRoot).getTag();		
	}

	/** Create order operation */
	protected VipOrderOperation getCreateOrderOperation(int method, String monthNum, int price) {
		// Records method and month count before the order exists, so a later prerequisite check
		// can match the cached order against them.
		mMethod = method;
		mMonthNum = monthNum;

		if (!TextUtils.isEmpty(this.mPayFlurryName)) {
            FlurryLogger.logFlurry(this.mPayFlurryName, this.mPayFlurryParams);
        }

		showDialog(StringRes.loading , "l");
		// Method codes map to the pay method string given to the operation: 5 becomes balance, 2
		// becomes unionpay, and any other value becomes alipay.
		String paymethod = "alipay" ;
		// 5: balance, 2: unionpay
		if (method == 5)
			paymethod = "balance";
		else if (method == 2)
			paymethod = "unionpay";

		// Only builds the operation; the caller must send it, as onCheckPaymentPrerequisite does
		// with getScheduler().
		VipOrderCallback vipOrderCallback = new VipOrderCallback(
				VipPayFragment44.this, getActivity().getApplication());
		return new VipOrderOperation(price, monthNum, paymethod, vipOrderCallback);
	}
	
	private int getNeedPay() {
		// The amount left after the balance, never negative. A price of 30 with a balance of 12
		// gives 18; a price of 30 with a balance of 50 gives 0.
		return Math.max(0, getCheckedAlipayInfo().getPrice() - mVipIntro.getBalance());
	}
	
	final void updateBalanceView() {
		int needPay = getNeedPay();
		
		String hint;
		// A positive remainder shows both the balance and the remainder in the alipay hint. Zero
		// shows the balance-only hint, and balance pay is switched on only in that case.
		if(needPay > 0)
			hint = getString(StringRes.usercenter_renew_vip_alipay_hint, 
					mVipIntro.getBalance(),  needPay);
		else 
			hint = getString(StringRes.usercenter_renew_vip_balancepay_hint, mVipIntro.getBalance());
		
		mPayment.setBalanceHint(hint);
		mPayment.setPayByBalance(needPay == 0);
	}
	
	/** Payment listener */	
	@Override
	public boolean onCheckPaymentPrerequisite(int method) {
		PackageOption alipayInfo = getCheckedAlipayInfo();
		
		// Is this order is created?
		if(mMethod != method || !alipayInfo.getMonthNum().equals(mMonthNum) || mOrderResult == null) {
			getCreateOrderOperation(method, alipayInfo.getMonthNum(), alipayInfo.getPrice())
				.sendOperation(getScheduler());
			// The new operation has only been sent at this point, so this returns whether an
			// earlier order result is already held.
			return mOrderResult != null;
		} else {
			mPayment.setOrderTitle("示例健康开通会员");
			mPayment.setOrderId(mOrderResult.orderId);
			mPayment.setPayAmount(mOrderResult.needPay);
			// Balance pay is switched off when paying a created order, even if updateBalanceView
			// turned it on.
			mPayment.setPayByBalance(false);
			mPayment.refreshView();
			return true;
		}
	}

	@Override
	public void onPaymentReturn(boolean isSucceed) {
		// Handle the result on the main thread after a short delay
        Handler handler = new Handler(getActivity().getMainLooper());
        handler.postDelayed(new PaymentReturnTask(this, isSucceed), 20);
	}
	
	public void checkOrderStatus() {
		mPayment.checkOrderStatus();
	}

	public void setVipAccountCallback(VipAccountCallback callback) {
		mVipCallback = callback;
	}
	
	/**
	 * Rebuilds one row per PackageOption, replacing any rows from an earlier call, then refreshes the
	 * balance hint and the payment view.
	 */
	public void update(PhoneServiceInfo vipIntro) {
		// Must be set before getNeedPay runs, because that method reads the balance from this
		// field.
		mVipIntro = vipIntro;
		getPaymentFragment();

		LayoutInflater inflater = LayoutInflater.from(getActivity());

		// Clear prev
		mRoot.removeAllViews();
		List<PackageOption> alipayInfoList = vipIntro.getAlipayInfoList();

		List<View> optionList = new ArrayList<View>();

		boolean hasChecked = false;
		for (int i = 0; i < alipayInfoList.size(); i++) {
			PackageOption alipayInfo = alipayInfoList.get(i);

			// Connect to layout
			View optionView = inflater.inflate(LayoutRes.cell_vip_pay, null);
			optionList.add(optionView);

			TextView desc = (TextView) optionView
					.findViewById(IdRes.vip_pay_text_view_desc);
			TextView oldPrice = (TextView) optionView
					.findViewById(IdRes.vip_pay_text_view_old_price);

			// Set value
			desc.setText(alipayInfo.getDesc());
			oldPrice.setText(HtmlSpanUtils.getSpannable(alipayInfo
					.getOldPrice()));

			CheckedTextView price = (CheckedTextView) optionView
					.findViewById(IdRes.vip_pay_checked_text_view_price);
			price.setText(String.valueOf(alipayInfo.getPrice()));
			price.setTag(alipayInfo);
			
			// A row is pre-checked only when its option says it is selected; hasChecked records
			// whether any row was.
			if(alipayInfo.getIsSelected()) {
				CheckedViewUtils.check(mRoot, price);
				hasChecked = true;
			}

			mRoot.addView(optionView);
			optionView.setOnClickListener(mClickListener);

			// Separator
			if (i != alipayInfoList.size() - 1) {
				View separator = new View(getActivity());

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				separator.setLayoutParams(params);
				
				separator.setBackgroundColor(getResources().getColor(
						ColorRes.grouped_list_border));
				mRoot.addView(separator);
			}
		}
		
		// With no preselected option, the first row is clicked in code, so the row click listener
		// handles the default choice just as it would a tap. With an empty list nothing is
		// clicked.
		if(!hasChecked && optionList.size() > 0) {
			optionList.get(0).performClick();
			optionList.clear();
		}
		
		// Hide phone balance payment
		mPayment.setCanShowPhoneBalancePay(false);
		// Needs a checked row, which the preselection or the click above provides.
		updateBalanceView();
		mPayment.refreshView();
	}

	/**
	 * Set the flurry param.
	 * @param name name
	 * @param params param
	 */
	public void setFlurryParams(String name, String... params) {
		mPayFlurryName = name;
        mPayFlurryParams = params;
	}

    public void setPaymentNeedSuccBroadcast(boolean isNeed) {
        mPayment.setNeedSuccBroadcast(isNeed);
    }

	@Override
	public BaseOperation getBalancePayOperation(OperationCallback callback) {
		return null;
	}
}
