/*
 * Offers the purchase of a membership. On create it sets texts by member state and GETs
 * /api/vip/payment_info/; updateVipInfo takes the PhoneServiceInfo result, stores it in mVipIntro
 * and picks either a phone-bill view or the embedded VipPayFragment44. The phone-bill button works
 * in two steps: with no mOrderId it POSTs an order typed by carrier, and with one it pays that
 * order through the carrier's manager. Results come back through paymentReturned, vipAccountOpened
 * and onActivityResult. mVipIntro must be loaded before createOrder runs.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.VipAccountCallback;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.VipPayFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;
import me.garsavio.model.local.PatientProfileManager;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.payment.PhoneServiceInfo;
import me.garsavio.GarsavioDoctor.payment.carrier.AlipayPaymentManager;
import me.garsavio.GarsavioDoctor.payment.carrier.ChinaTelecomPayCodes;
import me.garsavio.GarsavioDoctor.payment.carrier.PaymentManager;
import me.garsavio.GarsavioDoctor.payment.carrier.PaymentResultListener;
import me.garsavio.GarsavioDoctor.payment.carrier.UnicomPayManager;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;
import me.garsavio.model.account.User;

@URLRegister(url = "garsavio://mediacenter/vip_intro/")
@ContentView(idStr = "activity_vip_intro")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class VipIntroActivity extends CYSupportNetworkActivity implements RetryCallback, VipAccountCallback, PaymentResultListener {

    protected static final String DIALOG_SUBMITING = "submitting";

    /**
     * Defaults to true, so after success with profiles present, MainActivity2 is opened before
     * this activity finishes.
     */
    @IntentArgs(key = "goto_usercenter")
    private boolean mGotoUsercenter = true;

    /**
     * Nonzero makes the pay fragment broadcast on payment success. It is also passed on as "z4" by
     * payByOthers.
     */
    @IntentArgs(key = "hw26")
    protected int mViewFrom = 0;

    @ViewBinding(idStr = "vip_intro_text_view_alipay")
    protected TextView mAlipay;

    @ViewBinding(idStr = "vip_intro_button_create")
    protected Button mCreate;

    /**
     * Set from the URI's last path segment; false forces the fragment view whatever the device.
     */
    private boolean mUsePhone = true;

    /**
     * Order for the phone-bill flow; empty means none yet, so payByPhoneBalance creates one first.
     */
    protected String mOrderId;

    protected int mPrice;

    protected PhoneServiceInfo mVipIntro = null;

    /**
     * Only an intent with a data URI changes mUsePhone; a last segment other than the two keywords
     * keeps the default.
     */
    private void parseExtrasFromUri() {
        Uri data = getIntent().getData();
        if (data == null) {
            return;
        }

        String flag = data.getLastPathSegment();
        if (flag.equals("use_phone")) {
            mUsePhone = true;
        } else if (flag.equals("not_use_phone")) {
            mUsePhone = false;
        }
    }

    final void payByPhoneBalance() {
        // "again" when membership has expired, else "first", sent with the entry number and a
        // by_phone entry in the pay event.
        String type = (User.getUser(this).isVipExpire()) ? "again" : "first";
        FlurryLogger.logFlurry(getPayFlurryName(), "type", type,
                "entry_num", String.valueOf(getPayFlurryEntryNum()), "clicked_entry", "by_phone");

        // Carrier checks run in this order, so a device matching an earlier branch never reaches a
        // later one. The server-driven unicom branch comes before the plain device check, and a
        // device matching none does nothing.
        if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaMobile()) {
            if (TextUtils.isEmpty(mOrderId)) {
                createOrder("mobile");
            } else {
                showDialog("正在订阅", DIALOG_SUBMITING);
                AlipayPaymentManager.sharedInstance().pay(mPrice, mOrderId, mOrderId, this, this);
            }
        } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaTelecom()) {
            if (TextUtils.isEmpty(mOrderId)) {
                createOrder("telecom");
            } else {
                // The payment info for this order is fetched or created and given the VIP app code
                // before pay runs, so the pay call sees that code.
                PaymentManager.sharedInstance().getOrCreatePaymentInfo(this, mPrice, mOrderId, mOrderId, this).mAppCode = ChinaTelecomPayCodes.getAppCodeForVip();
                showDialog("正在订阅", DIALOG_SUBMITING);
                PaymentManager.sharedInstance().pay(mPrice, mOrderId, mOrderId, this, this);
            }
        } else if (shouldUseBeijingUnicom(mVipIntro)) {
            if (TextUtils.isEmpty(mOrderId)) {
                createOrder("unicom");
            } else {
                // This carrier asks for confirmation first; UnicomConfirmListener carries on from
                // the dialog.
                showDialog(new AlertDialogFragment().setTitle("开通会员")
                        .setMessage("确定每月支付8元话费开通包月会员服务？")
                        .setButtons("确定", "取消")
                        .setOnButtonClickListener(new UnicomConfirmListener(this)), "");
            }
        } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaUnicom()) {
            if (TextUtils.isEmpty(mOrderId)) {
                createOrder("unicomwo");
            } else {
                UnicomPayManager.sharedInstance(this)
                        .pay(mPrice, mOrderId, mOrderId, this, this);
            }
        }
    }

    /**
     * Hides the hint, pay and price blocks and lets the fragment render the options from info,
     * using the same event params but a different clicked_entry value.
     */
    private void renderNotPhoneChargeView(PhoneServiceInfo info) {
        findViewById(IdRes.vip_intro_linear_layout_hints).setVisibility(View.GONE);
        findViewById(IdRes.vip_intro_linear_layout_pay).setVisibility(View.GONE);
        findViewById(IdRes.vip_intro_relative_layout_price).setVisibility(View.GONE);

        VipPayFragment44 fragment = (VipPayFragment44) getSupportFragmentManager().findFragmentById(IdRes.vip_intro_fragment_pay);
        // Success broadcasts only when the screen was opened with a nonzero hw26.
        fragment.setPaymentNeedSuccBroadcast(getViewFrom() != 0);
        fragment.setVipAccountCallback(this);
        fragment.update(info);
        String type = (User.getUser(this).isVipExpire()) ? "again" : "first";
        fragment.setFlurryParams(getPayFlurryName(), new String[]{"type", type, "entry_num",
                String.valueOf(getPayFlurryEntryNum()), "clicked_entry", "by_alipay"});
    }

    private void renderPhoneChargeView(PhoneServiceInfo info) {
        TextView view = (TextView) findViewById(IdRes.vip_intro_cost_info_desc);
        // The label follows the same carrier order as payByPhoneBalance, so it matches the path
        // the button will take.
        if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaMobile()) {
            view.setText("移动用户手机话费包月");
        } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaTelecom()) {
            view.setText("电信用户手机话费包月");
        } else if (shouldUseBeijingUnicom(info)) {
            // This branch takes its description from server data rather than a fixed string.
            view.setText(info.getTelCostInfo().getDesc());
            if (info.canUseUnicom()) {
                view.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.icon_unicom,0, 0, 0);
                findViewById(IdRes.vip_intro_linear_layout_hints).setVisibility(View.VISIBLE);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                findViewById(IdRes.vip_intro_linear_layout_hints).setVisibility(View.GONE);
            }
        } else if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaUnicom()) {
            view.setText("联通用户手机话费包月");
        }

        findViewById(IdRes.vip_intro_linear_layout_pay).setVisibility(View.VISIBLE);
        findViewById(IdRes.vip_intro_relative_layout_price).setVisibility(View.VISIBLE);

        ((TextView)findViewById(IdRes.vip_intro_cost_info_old_price)).setText(HtmlSpanUtils.getSpannable(info.getTelCostInfo().getOldPrice()));
        ((TextView)findViewById(IdRes.vip_intro_cost_info_price)).setText(String.valueOf(info.getTelCostInfo().getPrice()));

        // The fragment is still given its callback and broadcast setting but is hidden, so the
        // phone-bill layout shows alone.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        VipPayFragment44 fragment = (VipPayFragment44) getSupportFragmentManager().findFragmentById(IdRes.vip_intro_fragment_pay);
        fragment.setPaymentNeedSuccBroadcast(getViewFrom() != 0);
        fragment.setVipAccountCallback(this);
        trans.hide(fragment);
        trans.commit();
    }

    protected void createOrder(String payType) {
        // Reads the price from the loaded payment info, so this needs updateVipInfo to have run;
        // it always orders one month, under the loading-dialog tag "l".
        int price = mVipIntro.getTelCostInfo().getPrice();
        showDialog(StringRes.loading, "l");
        ObjectRequest req = new ObjectRequest(
                "/api/vip/subscribe_order/create/",
                OrderPayment.class,
                new String[]{"price", String.valueOf(price), "month_num", "1", "order_type", payType},
                HttpMethod.POST, new CreateOrderCallback(this, getApplication()));
        req.sendOperation(getScheduler());
    }

    /**
     * The retry callback is registered once in onContinueCreate, so this only shows loading and
     * resends the request.
     */
    protected void fetchVipIntro() {
        getLoadingFragment().showLoading();
        getScheduler().sendOperation(
                new ObjectRequest(
                        "/api/vip/payment_info/",
                        PhoneServiceInfo.class,
                        new String[]{},
                        HttpMethod.GET,
                        new PaymentInfoCallback(this, getApplication())
                )
        );
    }

    protected void finishAndJump() {
        // With no local patient profiles, a success dialog invites creating one and
        // SubscribeSuccessListener decides what follows; otherwise the screen moves on at once.
        if (PatientProfileManager.getInstance().getLocalData().size() == 0) {
            AlertDialogFragment fragment = new SubscribeSuccessDialog(this);
            fragment.setButtons("现在去", getString(StringRes.cancel))
                    .setTitle("开通成功")
                    .setMessage("您已成功开通会员，马上去创建家人的健康资料吧");
            fragment.setOnButtonClickListener(new SubscribeSuccessListener(this));
            showDialog(fragment, "");
        } else {
            if (mGotoUsercenter) {
                // CLEAR_TOP reopens MainActivity2 above the cleared activities, passing "f0" as 4.
                NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, me.garsavio.GarsavioDoctor.Activities.MainActivity2.class, "f0", 4);
            }
            finish();
        }
    }

    /**
     * Protected, so a subclass can change the entry number, event name and view source used in
     * analytics and navigation.
     */
    protected int getPayFlurryEntryNum() {
        // isVipAlipay true gives 1, else 2.
        return User.getUser(this).isVipAlipay() ? 1 : 2;
    }

    protected String getPayFlurryName() {
        return "BuyVipInUCenter";
    }

    protected int getViewFrom() {
        return mViewFrom;
    }

    protected void initViews() {
        // Non-members see create texts and members see renew texts, on both the title and the two
        // buttons.
        if (User.getUser(this).isNotVip()) {
            setTitle(StringRes.usercenter_vip_tip_how_create);
            mCreate.setText(StringRes.usercenter_create_vip);
            mAlipay.setText(StringRes.usercenter_create_vip_other_methods);
        } else {
            setTitle(StringRes.usercenter_vip_renew);
            mCreate.setText(StringRes.usercenter_renew_vip);
            mAlipay.setText(StringRes.usercenter_renew_vip_other_methods);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!TextUtils.isEmpty(mOrderId)) {   // 有orderid说明已经生成订单了
            // Both managers are handed the result with the current order id, whichever of them
            // made the payment.
            PaymentManager.sharedInstance().onActivityResult(requestCode, data, this, mOrderId);
            AlipayPaymentManager.sharedInstance().onActivityResult(requestCode, resultCode, data, this, mOrderId, "vip");
        }
        // 773 is the request code payByOthers uses, and an OK result there counts as an opened
        // membership. Only other codes reach the superclass.
        if (requestCode == 773) {
            if (resultCode == Activity.RESULT_OK) {
                vipAccountOpened();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getLoadingFragment().setCallback(this);
        initViews();
        fetchVipIntro();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity makes the pay fragment recheck its order status.
        VipPayFragment44 fragment = (VipPayFragment44) getSupportFragmentManager().findFragmentById(IdRes.vip_intro_fragment_pay);
        fragment.checkOrderStatus();
    }


    @Override
    public void onRetryClicked() {
        fetchVipIntro();
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        // URI flags are parsed after the superclass extras, so the path segment decides mUsePhone.
        parseExtrasFromUri();
    }

    @ClickResponder(idStr = "vip_intro_text_view_alipay")
    public void payByOthers(View view) {
        // Opens VipPayActivity for result 773, passing the loaded info as "vip1" and the view
        // source as "z4".
        NV.or(this, 773, VipPayActivity.class, "vip1", mVipIntro, "z4", getViewFrom());
    }

    @ClickResponder(idStr = "vip_intro_button_create")
    public void payByPhoneBalance(View view) {
        // On this carrier an earlier order id is cleared, so each tap creates a fresh order; other
        // carriers reuse an existing mOrderId.
        if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaMobile()) {
            mOrderId = "";
        }
        payByPhoneBalance();
    }

    @Override
    public void paymentReturned(boolean result, String message) {
        // Handling is posted 20 ms later on the main looper, so PaymentReturnedRunnable runs on
        // the UI thread whatever thread the manager calls back on.
        new Handler(
                getMainLooper())
                .postDelayed(new PaymentReturnedRunnable(this, message, result), 20);
    }

    protected boolean shouldUseBeijingUnicom(PhoneServiceInfo info) {
        // Requires both the server's flag on info and the app setting; info must be non-null.
        return info.canUseUnicom() && GarsavioApp.getInstance().showUnicomVip();
    }

    protected void updateVipInfo(PhoneServiceInfo info) {
        mVipIntro = info;
        try {
            TextView ask_times = (TextView)findViewById(IdRes.vip_intro_text_view_normal_ask_times);
            ask_times.setText(info.getQueueProblemRateInfo());

            // The phone-bill view needs the flag plus either an available mobile connection or the
            // server-driven unicom option; anything else gets the fragment view.
            if (mUsePhone) {
                if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isMobileAvailable() || shouldUseBeijingUnicom(info)) {
                    renderPhoneChargeView(info);
                } else {
                    renderNotPhoneChargeView(info);
                }
            } else {
                renderNotPhoneChargeView(info);
            }
            // Shown last, so any exception above is only logged and the page stays hidden.
            findViewById(IdRes.vip_intro_scroll_view).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FlurryLogger.debug(e);
        }
    }

    @Override
    public void vipAccountOpened() {
        // Like paymentReturned, the follow-up is posted 20 ms later on the main looper through
        // VipAccountOpenedRunnable.
        new Handler(getMainLooper()).postDelayed(
                new VipAccountOpenedRunnable(this), 20);
    }
}
