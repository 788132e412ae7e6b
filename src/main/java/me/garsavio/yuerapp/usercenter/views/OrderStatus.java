/*
 * Order status filters, each with a fixed integer id running from 0 for all to 5 for refunding.
 */
package me.garsavio.yuerapp.usercenter.views;

public enum OrderStatus {
    OrderStatusAll(0),
    OrderStatusPaying(1),
    OrderStatusHandling(2),
    OrderStatusConfirming(3),
    OrderStatusReviewing(4),
    OrderStatusRefunding(5);

    public int id;

    OrderStatus(int rawValue) {
        this.id = rawValue;
    }
}
