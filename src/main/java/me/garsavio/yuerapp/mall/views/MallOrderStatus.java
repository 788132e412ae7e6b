/*
 * Order list filters, each holding an integer id in its public id field, from 0 to 3.
 */
package me.garsavio.yuerapp.mall.views;

public enum MallOrderStatus {
    OrderStatusAll(0),
    OrderStatusPaying(1),
    OrderStatusDelivering(2),
    OrderStatusReceiving(3);
    
    public int id;

    private MallOrderStatus(int statusId) {
        this.id = statusId;
    }
}
