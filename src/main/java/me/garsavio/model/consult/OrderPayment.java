/*
 * Payment details of an order, bound from JSON key by key.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class OrderPayment extends JsonModel {

    @PrefBinding(key = "balance")
    public double balance;

    /**
     * Filled from the cost key; it is held as an int, while balance is a double.
     */
    @PrefBinding(key = "cost")
    public int mTotalAmount;

    @PrefBinding(key = "need_pay")
    public int needPay;

    @PrefBinding(key = "order_id")
    public String orderId;

    @PrefBinding(key = "paid_by_balance")
    public boolean paidByBalance;

    @PrefBinding(key = "problem_id")
    public String problemId;

}
