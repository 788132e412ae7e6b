/*
 * Pairs a tab title with the status value that MallOrderPagerAdapter passes to that tab's page
 * fragment.
 */
package me.garsavio.yuerapp.mall.views;

public final class OrderTab {
    final MallOrdersListActivity activity;
    public String tab;
    public int status;

    public OrderTab(MallOrdersListActivity aActivity, String ordertab, int orderstatus) {
        this.activity = aActivity;
        this.tab = ordertab;
        this.status = orderstatus;
    }
}
