/*
 * A paid-VIP intro screen shown when the user is asking a problem, reached through its registered
 * URL. It adds a pay-per-problem button whose label carries the current problem price from
 * DailyRequestManager. It reports view source 1 and its own analytics name and entry number. When
 * request 288 comes back with RESULT_OK, it passes success up to its caller and finishes.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@Deprecated
@URLRegister(url = "garsavio://mediacenter/vip_intro_problem/")
public class VipIntroForProblemActivity extends VipIntroActivity {

    @ViewBinding(idStr = "vip_intro_button_pay_problem", click = "gotoPayProblem")
    private Button mPayProblem;

    @Override
    protected void initViews() {
        super.initViews();

        setTitle(StringRes.usercenter_vip_for_problem);
        mCreate.setText(StringRes.usercenter_vip_for_problem);

        mPayProblem.setVisibility(View.VISIBLE);
        // The price from DailyRequestManager is formatted into the usercenter_vip_pay_problem
        // string, so the button always shows the price as currently held by the manager.
        mPayProblem.setText(getString(StringRes.usercenter_vip_pay_problem, DailyRequestManager.getInstance().getProblemPrice()));
    }

    @Override
    protected int getViewFrom() {
        return 1;
    }

    @Override
    protected int getPayFlurryEntryNum() {
        boolean hasAlipay = User.getUser(this).isVipAlipay();
        // Entry number is 2 for users with the Alipay VIP flag and 3 otherwise.
        return hasAlipay ? 2 : 3;
    }

    @Override
    protected String getPayFlurryName() {
        return "BuyVipWhenAsk";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 288 with RESULT_OK is handled here. RESULT_OK is set before finishAndJump
        // so the caller sees success, and every other result falls through to the superclass.
        if (requestCode == 288 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishAndJump();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
