/*
 * Holds the order number that AddBalanceOrderRequest reads from its reply. orderId stays null when
 * the reply has no order_no.
 */
package me.garsavio.model.f.request;

public final class OrderResult {
    public String orderId;

    public OrderResult()
    {
    }
}
