/*
 * A fragment that shows one of three layouts in mRoot, chosen by login and VIP state, and that
 * drives a payment for the new_ask_user_vip promotion for users who are not VIP. Each resume sends
 * a blocking PaymentOperation whose PaymentInfoCallback gets this fragment. showView then swaps
 * the layout, or re-renders the pay layout in place with the price and balance. The buy button
 * calls onBuyClicked, which sets the pay method on the inherited mPayment and starts it. The
 * override onCheckPaymentPrerequisite reuses a matching order result or requests a new order
 * tagged with the promotion key.
 */
package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Payment.AliAppPay;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.VipPayFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.account.User;

public class OneYuanVipPayFragment extends VipPayFragment44 {
    private TextView mBalanceView;
    private Button mBuyBtn;
    private ViewGroup mImageLayout;
    private RadioGroup mPayMethodsLayout;
    /**
     * Stays null until payment info has been delivered. onBuyClicked does nothing while it is
     * null, and onCheckPaymentPrerequisite reads its price.
     */
    PaymentInfo mPaymentInfo;
    TextView mPriceView;

    private void getPaymentInfoAndRender() {
        // Uses the same promotion key that getCreateOrderOperation puts on the order, and shows
        // the submitting string while it blocks.
        getScheduler().sendBlockOperation(getActivity(), new PaymentOperation(new PromoteGoods("new_ask_user_vip"), new PaymentInfoCallback(this, getActivity())), getString(StringRes.submitting));
    }

    // Returns null when the requested layout is already shown
    private View inflateView(int layoutId) {
        // Stays -1 when mRoot has no child, so any layout id counts as new.
        int oldId = -1;
        if (mRoot.getChildAt(0) != null) {
            oldId = mRoot.getChildAt(0).getId();
        }
        if (oldId == layoutId) {
            return null;
        }
        View v = getLayoutInflater(null).inflate(layoutId, null);
        // Giving the view its layout id as its view id is what lets the next call compare the
        // shown child against a requested layout.
        v.setId(layoutId);
        return v;
    }

    final void onBuyClicked() {
        if (this.mPaymentInfo != null) {
            // Balance payment (method 5) ignores the radio group, which is hidden in that case.
            // Otherwise the checked radio maps Ali pay to 1 and union pay to 2.
            if (this.mPaymentInfo.paidByBalance) {
                this.mPayment.setCurPayMethod(5);
            } else if (this.mPayMethodsLayout.getCheckedRadioButtonId() == IdRes.one_yuan_vip_radio_ali_pay) {
                this.mPayment.setCurPayMethod(1);
            } else if (this.mPayMethodsLayout.getCheckedRadioButtonId() == IdRes.one_yuan_vip_radio_union_pay) {
                this.mPayment.setCurPayMethod(2);
            } else {
                // With no known radio checked, payment is not started.
                return;
            }
            this.mPayment.startPayment();
        }
    }

    private void renderPayLayout(View parent, PaymentInfo paymentInfo) {
        this.mBalanceView = (TextView) parent.findViewById(IdRes.one_yuan_vip_tv_balance);
        this.mPayMethodsLayout = (RadioGroup) parent.findViewById(IdRes.one_yuan_vip_layout_pay_methods);
        this.mBuyBtn = (Button) parent.findViewById(IdRes.one_yuan_vip_btn_buy);
        // With needPay above zero the hint is formatted with both balance and needPay, for example
        // balance 0 and needPay 1. Otherwise only the balance fills the hint.
        if (paymentInfo.needPay > 0) {
            this.mBalanceView.setText(getString(StringRes.usercenter_renew_vip_alipay_hint, Integer.valueOf(paymentInfo.balance), Integer.valueOf(paymentInfo.needPay)));
        } else {
            this.mBalanceView.setText(getString(StringRes.usercenter_renew_vip_balancepay_hint, Integer.valueOf(paymentInfo.balance)));
        }
        if (paymentInfo.paidByBalance) {
            // The method choice is hidden when the balance pays.
            this.mPayMethodsLayout.setVisibility(View.GONE);
        } else {
            this.mPayMethodsLayout.setVisibility(View.VISIBLE);
            // A default is picked only when nothing is checked, so a method the user chose
            // survives a re-render. Alipay is preferred when it is installed, else union pay.
            if (this.mPayMethodsLayout.getCheckedRadioButtonId() == -1) {
                if (AliAppPay.isAlipayInstalled(getActivity())) {
                    this.mPayMethodsLayout.check(IdRes.one_yuan_vip_radio_ali_pay);
                } else {
                    this.mPayMethodsLayout.check(IdRes.one_yuan_vip_radio_union_pay);
                }
            }
        }
        // A new listener is set on every render and replaces the previous one, so a click still
        // calls onBuyClicked only once.
        this.mBuyBtn.setOnClickListener(new BuyClickListener(this));
    }

    private void renderPriceView(View parent, int price) {
        this.mPriceView = (TextView) parent.findViewById(IdRes.one_yuan_vip_tv_price);
        this.mImageLayout = (ViewGroup) parent.findViewById(IdRes.one_yuan_vip_layout_image);
        // The image layout's height is adjusted through SystemUtils with a callback that holds
        // this fragment.
        SystemUtils.adjustHeight(this.mImageLayout, new ImageLayoutCallback(this));
        this.mPriceView.setText(String.valueOf(price));
    }

    /**
     * Rebuilds only on a state change. When inflateView returns null the same layout is still
     * shown; the pay layout then has its price and pay details re-rendered in place.
     */
    final void showView(PaymentInfo paymentInfo) {
        View v;
        // Login is checked before VIP, so a logged-out user sees the login layout whatever their
        // VIP flag.
        User user = User.getUser(getActivity());
        if (!user.isLoggedIn()) {
            v = inflateView(LayoutRes.layout_one_yuan_vip_unlogin);
            if (v == null) {
                return;
            }
            v.findViewById(IdRes.one_yuan_vip_btn_login).setOnClickListener(new LoginClickListener(this));
        } else if (user.isVip()) {
            v = inflateView(LayoutRes.layout_one_yuan_vip_is_vip);
            if (v == null) {
                return;
            }
        } else {
            v = inflateView(LayoutRes.layout_one_yuan_vip_pay);
            if (v == null) {
                // The pay layout is already the child, so its views are re-bound and refreshed,
                // and the return skips the removeAllViews below.
                v = this.mRoot.getChildAt(0);
                renderPayLayout(v, paymentInfo);
                renderPriceView(v, paymentInfo.price);
                return;
            }
            renderPayLayout(v, paymentInfo);
        }
        // The previous layout is removed before the new one is added, so mRoot holds a single
        // child on this path.
        this.mRoot.removeAllViews();
        this.mRoot.addView(v);
        renderPriceView(v, paymentInfo.price);
    }

    @Override
    protected VipOrderOperation getCreateOrderOperation(int method, String monthNum, int price) {
        VipOrderOperation op = super.getCreateOrderOperation(method, monthNum, price);
        // Adds the promotion key to whatever order the base class builds for this method, month
        // count and price.
        op.setPromoteType("new_ask_user_vip");
        return op;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        // The base payment view stays hidden; this fragment's own buy button starts the payment
        // instead.
        this.mPayment.getView().setVisibility(View.GONE);
        // Clears the base background and padding so the inflated layouts fill mRoot.
        this.mRoot.setBackgroundDrawable(null);
        this.mRoot.setPadding(0, 0, 0, 0);
    }

    @Override
    public boolean onCheckPaymentPrerequisite(int method) {
        // An existing order is reused only if it was created for the same method; the payment is
        // then filled with its id and amount, with balance payment off.
        if (this.mMethod == method && this.mOrderResult != null) {
            this.mPayment.setOrderTitle("示例应用开通会员");
            this.mPayment.setOrderId(this.mOrderResult.orderId);
            this.mPayment.setPayAmount(this.mOrderResult.needPay);
            this.mPayment.setPayByBalance(false);
            this.mPayment.refreshView();
        } else {
            // Otherwise a new order for month count "1" at the fetched price is sent through the
            // scheduler.
            getCreateOrderOperation(method, "1", this.mPaymentInfo.price).sendOperation(getScheduler());
        }
        // The result depends only on whether an order result is already held when this check runs.
        if (this.mOrderResult != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Info is fetched again on every resume, so login, VIP and balance changes made on other
        // screens re-render here.
        getPaymentInfoAndRender();
    }
}
