package me.garsavio.GarsavioDoctor.Modules.Payment.Methods;

import android.app.Activity;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioOrder;
import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioPayment;

/**
 * Pays through Alipay. No Alipay client is installed here, so nothing is paid and the order's status
 * (unpaid) is what the payment reports.
 */
public class AlipayPaymentMethod extends PaymentMethod {

    @Override
    public String getName() {
        return "alipay";
    }

    @Override
    public void pay(Activity activity, GarsavioOrder order, GarsavioPayment payment) {
        Toast.makeText(activity, "未安装支付宝", Toast.LENGTH_SHORT).show();
        payment.checkOrderStatus(order);
    }
}
