/*
 * Int codes for the payment state of an order, from 0 to 3.
 */
package me.garsavio.model.consult;

public final class PayStatus {
    public static final int PAYSTATUS_PAID = 2;
    public static final int PAYSTATUS_FREE = 1;
    // 未付款
    public static final int PAYSTATUS_UNPAID = 0;
    public static final int PAYSTATUS_REFUND = 3;
    /**
     * One more than the highest code (refund, 3).
     */
    public static final int PAYSTATUS_MAX = 4;
}
