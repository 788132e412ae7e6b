/*
 * Lets the user ask for a balance refund: onCreate shows the refund layout and attaches a click
 * listener to the submit view. submitApplication shows the loading view, reads the contact phone
 * field and sends a BalanceRefundRequest, whose result goes to RefundRequestCallback.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.f.request.BalanceRefundRequest;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 申请退款
 */
@URLRegister(url = "garsavio://usercenter/balance/refund/")
public class ApplyRefundActivity extends CYSupportNetworkActivity {

    final void submitApplication() {
        // 获取input框的数据
        getLoadingFragment().showLoading();

        EditText backPhone = (EditText)findViewById(IdRes.phone_num);
        String phone = backPhone.getText().toString();

        BalanceRefundRequest r = new BalanceRefundRequest(phone, new RefundRequestCallback(this));  // 获取参数（是个联系电话）并执行操作，并回调通知操作结果
        getScheduler().sendOperation(r);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, before the submit view is looked up, because findViewById needs
        // the content view in place.
        setContentView(LayoutRes.activity_balance_refund);
        setTitle("申请退款");

        findViewById(IdRes.submit).setOnClickListener(new RefundSubmitClickListener(this));
    }
}
