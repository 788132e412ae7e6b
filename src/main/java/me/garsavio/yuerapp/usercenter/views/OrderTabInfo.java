/*
 * Describes one order tab: its title, the status and buy type passed to its page fragment, and the
 * owning activity.
 */
package me.garsavio.yuerapp.usercenter.views;

public final class OrderTabInfo {
    public String tab;
    public String status;
    public String type;
    private final UserOrdersActivity activity;

    public OrderTabInfo(UserOrdersActivity activity, String tab, String status, String type) {
        this.activity = activity;
        this.tab = tab;
        this.status = status;
        this.type = type;
    }
}
