/*
 * Plain holder for one order-status row: icon and badgeText as ints, text, status and a showRedDot
 * flag; the STATUS_ constants supply the values 1 to 5.
 */
package me.garsavio.yuerapp.usercenter.model;

public class OrderStatusEntry {

    public static final int STATUS_NEED_TO_PAY = 1;
    public static final int STATUS_NEED_TO_ORDER = 2;
    public static final int STATUS_NEED_TO_CONFIRM = 3;
    public static final int STATUS_NEED_TO_EVALUATE = 4;
    public static final int STATUS_REFUND = 5;

    public int icon;
    public String text;
    public int status;
    public int badgeText;
    public boolean showRedDot;

    public OrderStatusEntry() {
    }

    /**
     * Leaves badgeText at 0 and showRedDot false.
     */
    public OrderStatusEntry(int icon, String text, int status) {
        this.icon = icon;
        this.text = text;
        this.status = status;
    }
}
