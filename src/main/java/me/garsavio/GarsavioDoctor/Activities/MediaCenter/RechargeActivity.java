/*
 * Shows the account balance and one entry for each payment method for topping it up. The balance
 * loads on creation, on a retry from the loading fragment, and after any successful return from
 * the amount screen. Each method button opens that screen with its own "hp17" code.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.RechargeInputAmountActivity;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.GetBalanceRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_recharge")
public class RechargeActivity extends CYSupportNetworkActivity implements RetryCallback {
    @ViewBinding(idStr = "recharge_tv_balance")
    TextView mBalanceView;
    
    @ClickResponder(idStr = "recharge_unionpay")
    private void onUnionPayClicked(View view) {
    	// The code is 2 for this button, 3 for phone pay and 1 for Alipay. The request code is 0
    	// for all of them, so onActivityResult cannot tell them apart.
    	NV.or(this, 0, RechargeInputAmountActivity.class, "hp17", 2);
    }
    
    @ClickResponder(idStr = "recharge_phonepay")
    private void onPhonePayClicked(View view) {
    	NV.or(this, 0, RechargeInputAmountActivity.class, "hp17", 3);
    }
    
    @ClickResponder(idStr = "recharge_alipay")
    private void onAlipayClicked(View view) {
    	NV.or(this, 0, RechargeInputAmountActivity.class, "hp17", 1);
    }

    private void loadBalance() {
        // The loading view is shown before the request is sent; BalanceCallback receives the
        // result.
        getLoadingFragment().showLoading();
        final BalanceCallback cb = new BalanceCallback(this, getApplication());
        new GetBalanceRequest(cb).sendOperation(getScheduler());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads the balance, whatever the request code.
        if (resultCode == RESULT_OK) {
            loadBalance();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.recharge_title);
        // Registers this activity as the retry callback, so a failed load can be retried through
        // onRetryClicked.
        getLoadingFragment().setCallback(this);
        loadBalance();
        // Each payment button is shown or hidden by its own boolean resource.
        findViewById(IdRes.recharge_alipay).setVisibility(getResources().getBoolean(BoolResources.show_alipay) ? View.VISIBLE : View.GONE);
        findViewById(IdRes.recharge_unionpay).setVisibility(getResources().getBoolean(BoolResources.show_unionpay) ? View.VISIBLE : View.GONE);
        findViewById(IdRes.recharge_phonepay).setVisibility(getResources().getBoolean(BoolResources.show_phone_card_pay) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetryClicked() {
        loadBalance();
    }
}
