package me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.GarsavioDoctor.Network.Operations.CreateOrderOperation;
import me.garsavio.GarsavioDoctor.Network.Operations.OrderType;
import me.garsavio.GarsavioDoctor.Network.Operations.SubmitPhoneCardOperation;
import me.garsavio.GarsavioDoctor.Network.Operations.CheckPayResultOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * Recharges mAmount by phone card. It creates one order and then submits the card details against
 * that order id.
 */
@ContentView(idStr = "activity_recharge_phone_pay")
public class RechargePhonePayActivity extends CYSupportNetworkActivity {
	
	@IntentArgs(key = "hp18")
	int mAmount;	// 充值钱数
	
	@ViewBinding(idStr = "rechargephonepay_tv_info")
	private TextView mInfoView;
	
	@ViewBinding(idStr = "rechargephonepay_et_card_num")
	private EditText mCardNumView;
	
	@ViewBinding(idStr = "rechargephonepay_et_card_pwd")
	private EditText mCardPwdView;
	
	/**
	 * Null means no order has been created yet. onRechargeClicked uses this to choose between
	 * creating an order and paying against the existing one.
	 */
	String mOrderId = null;
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle(StringRes.recharge_phone_pay_title);

		mInfoView.setText(Html.fromHtml(getString(StringRes.recharge_phone_pay_info)));
		// Restores the card number saved on the last recharge click.
		mCardNumView.setText(PreferenceUtils.getPreference(this, "t8"));
	}
	
	/**
	 * 点击充值按钮后触发, 将创建订单与充值合并起来.<br/>
	 * 已有订单号时不再创建订单, 直接提交充值请求
	 */
	@ClickResponder(idStr = "rechargephonepay_btn_recharge")
	private void onRechargeClicked(View btn) {
		// Saved before validation, so an empty field also overwrites the stored number.
		PreferenceUtils.set(this, "t8", mCardNumView.getText().toString());
		if (mOrderId == null) {
			// 没有订单号, 先创建订单
			createOrder();
		} else {
			// 有订单号, 订单创建过了, 提交充值请求
			pay(mOrderId);
		}
	}
	
	private void createOrder() {
		CreateOrderListener createOrderHandler = new CreateOrderListener(this, getApplication());
        CreateOrderOperation createOrderOp = new CreateOrderOperation(
        		OrderType.PHONECARD_PAY, mAmount, createOrderHandler);
        getScheduler().sendBlockOperation(this, createOrderOp, getString(StringRes.creating_order));
	}
	
	final void pay(String orderId) {
		String cardNum = mCardNumView.getText().toString();
		String cardPwd = mCardPwdView.getText().toString();

		// Checks the number first, then the password. The first empty field gets the keyboard, and
		// nothing is sent.
		if(TextUtils.isEmpty(cardNum)) {
			showToast("请输入充值卡卡号");
			SystemUtils.showSoftKeyBoard(this, mCardNumView);
			return;
		}
		
		if(TextUtils.isEmpty(cardPwd)) {
			showToast("请输入充值卡密码");
			SystemUtils.showSoftKeyBoard(this, mCardPwdView);
			return;
		}
		
		PayCardListener payCardHandler = new PayCardListener(this, getApplication(), orderId);
		SubmitPhoneCardOperation payCardOp = new SubmitPhoneCardOperation(cardNum, cardPwd, mAmount, orderId, payCardHandler);
        getScheduler().sendBlockOperation(this, payCardOp, getString(StringRes.submitting));
    }
	
	final void checkPayResult(String orderId) {
		// The dialog is shown before the request. The check goes through sendOperation, unlike the
		// blocking sends used for creating and paying.
		showDialog(StringRes.recharge_check_result, "DIALOG_CHECKING");
		CheckPayResultListener checkPayResultHandler = new CheckPayResultListener(this, getApplication(), orderId);
        CheckPayResultOperation checkPayResultOp = new CheckPayResultOperation(orderId, checkPayResultHandler);
        checkPayResultOp.sendOperation(getScheduler());
	}
}
