/*
 * Payment screen for a VIP plan passed in intent argument "vip1", with the entry source in "z4".
 * On every resume it reveals the scroll view and configures the pay fragment with the plan, this
 * activity as account callback, a success-broadcast flag and analytics parameters. When the
 * fragment reports the account opened, a VipAccountOpenedTask is posted 20 ms later on the main
 * looper. A new intent makes the fragment re-check the order status.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.VipAccountCallback;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.VipPayFragment44;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.payment.PhoneServiceInfo;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_vip_pay")
@URLRegister(url = "garsavio://mediacenter/vip_pay/")
public class VipPayActivity extends CYSupportNetworkActivity implements VipAccountCallback {

    @IntentArgs(key = "vip1")
    private PhoneServiceInfo mVipInfo;

    private void update(PhoneServiceInfo info) {

        findViewById(IdRes.vip_pay_scroll_view).setVisibility(View.VISIBLE);
        VipPayFragment44 fragPay = (VipPayFragment44) getSupportFragmentManager().findFragmentById(IdRes.vip_pay_fragment_pay);
        // A success broadcast is requested only when the screen was not opened from view source 0.
        fragPay.setPaymentNeedSuccBroadcast(mViewFrom != 0);
        fragPay.setVipAccountCallback(this);
        fragPay.update(info);

        // View source 0 is tagged as a user-center purchase, and any other source as a purchase
        // while asking.
        String flurryEntryName = (mViewFrom == 0) ?
                "BuyVipInUCenter" : "BuyVipWhenAsk";
        String flurryEntryType = User.getUser(this).isNotVip() ?
                "first" : "again";
        // entry_num is mViewFrom plus 1 for Alipay VIP users, or plus 2 otherwise. For example,
        // source 1 with a non-Alipay user gives "3", which matches the 2/3 numbers reported by
        // VipIntroForProblemActivity.
        String flurryEntryNum = String.valueOf(
                mViewFrom + (User.getUser(this).isVipAlipay() ? 1 : 2));
        fragPay.setFlurryParams(
                flurryEntryName,
                "type", flurryEntryType,
                "entry_num", flurryEntryNum,
                "clicked_entry", "by_alipay"
        );
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.usercenter_vip_tip_how_create);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The fragment is looked up under the vip_intro_fragment_pay id here, while update uses
        // vip_pay_fragment_pay.
        final VipPayFragment44 fragPay = (VipPayFragment44) getSupportFragmentManager().findFragmentById(IdRes.vip_intro_fragment_pay);
        fragPay.checkOrderStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the fragment is reconfigured each time the screen returns to
        // the foreground, not only once.
        update(mVipInfo);
    }

    @IntentArgs(key = "z4")
    private int mViewFrom;

    @Override
    public void vipAccountOpened() {
        Handler h = new Handler(getMainLooper());
        // The handler is bound to the main looper, so the task runs on the UI thread after a 20 ms
        // delay.
        h.postDelayed(new VipAccountOpenedTask(this), 20L);
    }
}
