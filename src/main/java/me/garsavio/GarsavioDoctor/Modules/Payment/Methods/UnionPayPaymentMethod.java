package me.garsavio.GarsavioDoctor.Modules.Payment.Methods;

import android.app.Activity;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioOrder;
import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioPayment;

/**
 * Pays with a UnionPay card. No UnionPay payment plug-in is installed here, so nothing is paid and
 * the order's status (unpaid) is what the payment reports.
 */
public class UnionPayPaymentMethod extends PaymentMethod {

    @Override
    public String getName() {
        return "unionpay";
    }

    @Override
    public void pay(Activity activity, GarsavioOrder order, GarsavioPayment payment) {
        Toast.makeText(activity, "未安装银联支付控件", Toast.LENGTH_SHORT).show();
        payment.checkOrderStatus(order);
    }
}
