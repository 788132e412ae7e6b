/*
 * Shows a user's orders in two tabbed pagers, one for orders as buyer and one as seller, each with
 * the same six status pages. It turns action URIs into confirm dialogs, a call prompt or a direct
 * status request. onContinueCreate builds both pagers and then registers with EventBus; each
 * UpdateOrderEvent reloads the visible page of each pager, and onDestroy unregisters. The
 * ViewBinding and IntentArgs fields use the same ids and keys that UserOrdersActivity$$Processor
 * reads. Badge counts for each status arrive through onShowBadges and are drawn on the matching
 * tab of the buy or sell strip.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;
import me.garsavio.yuerapp.usercenter.request.OrderStatusRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_user_orders)
public class UserOrdersActivity extends CYSupportActivity implements BadgeListener {
    /**
     * Start tab for both pagers, read from the order_current_item extra; 0 selects the all-orders
     * tab, and other values follow the tab order built in initBuyTabs and initSellTabs.
     */
    @IntentArgs(key = "order_current_item")
    public int currentItem = 0;
    /**
     * Set by initBuyTabs and initSellTabs; updateOrderList reads both, so no event may reach it
     * before onContinueCreate has built them.
     */
    public OrderPagerAdapter mAdapter;
    public OrderPagerAdapter mSellAdapter;
    @ViewBinding(id = R.id.user_orders_pager_sell)
    public ViewPager sellOrderPager;
    @ViewBinding(id = R.id.user_orders_pager)
    public ViewPager orderPager;
    @ViewBinding(id = R.id.user_orders_tabs_sell)
    public SlidingTabLayout sellOrderTabs;
    @ViewBinding(id = R.id.user_orders_tabs)
    public SlidingTabLayout orderTabs;
    @ViewBinding(id = R.id.buy_order_container)
    public LinearLayout buyOrderContainer;
    @ViewBinding(id = R.id.sell_order_container)
    public LinearLayout sellOrderContainer;
    /**
     * Read from the order_buy_type extra and passed only to the prolong-service dialog; it is null
     * when the extra was never supplied.
     */
    @IntentArgs(key = "order_buy_type")
    public String buy_type;
    /**
     * tv_buy, tv_sell and btn_back come from the custom action bar and stay null unless
     * initActionBar ran, which happens only for proficient users.
     */
    TextView tv_buy;
    TextView tv_sell;
    private TextView btn_back;

    /**
     * Swaps in the order action bar layout, finds its title, buy and sell text views, then enables
     * the back arrow; showBackBtn needs btn_back, so it must follow the lookups. The buy and sell
     * listeners get this activity to act on.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.view_action_bar_user_orders);
        btn_back = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_textview_title);
        tv_buy = (TextView) actionBar.getCustomView().findViewById(R.id.user_order_buy);
        tv_sell = (TextView) actionBar.getCustomView().findViewById(R.id.user_order_sell);
        showBackBtn(true);
        tv_buy.setOnClickListener(new BuyTabClickListener(this));
        tv_sell.setOnClickListener(new SellTabClickListener(this));

    }

    private void initBuyTabs() {
        // The list order fixes tab positions 0 to 5 (all, paying, receiving, confirming,
        // reviewing, refunding), which onShowBadges relies on when it maps a status key back to a
        // tab. The third argument is that status key and the fourth marks the list as the buyer's.
        List<OrderTabInfo> tabsInfo = new ArrayList<>();
        OrderTabInfo allOrderInfo = new OrderTabInfo(this, "\u5168\u90e8", "all", "buy");
        OrderTabInfo merchantPayingOrderInfo = new OrderTabInfo(this, "\u5f85\u652f\u4ed8", "paying", "buy");
        OrderTabInfo merchantReceivingOrderInfo = new OrderTabInfo(this, "\u5f85\u63a5\u5355", "receiving", "buy");
        OrderTabInfo merchantConfirmingOrderInfo = new OrderTabInfo(this, "\u5f85\u786e\u8ba4", "confirming", "buy");
        OrderTabInfo merchantFeedbackOrderInfo = new OrderTabInfo(this, "\u5f85\u8bc4\u4ef7", "reviewing", "buy");
        OrderTabInfo refundOrderInfo = new OrderTabInfo(this, "\u9000\u6b3e", "refunding", "buy");
        tabsInfo.add(allOrderInfo);
        tabsInfo.add(merchantPayingOrderInfo);
        tabsInfo.add(merchantReceivingOrderInfo);
        tabsInfo.add(merchantConfirmingOrderInfo);
        tabsInfo.add(merchantFeedbackOrderInfo);
        tabsInfo.add(refundOrderInfo);

        mAdapter = new OrderPagerAdapter(this, getSupportFragmentManager(), tabsInfo);
        orderPager.setAdapter(mAdapter);
        // A limit of 5 keeps the other five pages alive beside the current one, so all six
        // fragments stay built and can be reloaded by updateOrderList.
        orderPager.setOffscreenPageLimit(5);
        orderTabs.setViewPager(orderPager);
        orderTabs.a(currentItem);
        orderTabs.a();
    }

    private void initSellTabs() {
        // Mirrors initBuyTabs with the same six keys and positions but marks each tab as sell, so
        // this pager lists orders where the user is the seller.
        List<OrderTabInfo> tabsInfo = new ArrayList<>();
        OrderTabInfo allOrderInfo = new OrderTabInfo(this, "\u5168\u90e8", "all", "sell");
        OrderTabInfo merchantPayingOrderInfo = new OrderTabInfo(this, "\u5f85\u652f\u4ed8", "paying", "sell");
        OrderTabInfo merchantReceivingOrderInfo = new OrderTabInfo(this, "\u5f85\u63a5\u5355", "receiving", "sell");
        OrderTabInfo merchantConfirmingOrderInfo = new OrderTabInfo(this, "\u5f85\u786e\u8ba4", "confirming", "sell");
        OrderTabInfo merchantFeedbackOrderInfo = new OrderTabInfo(this, "\u5f85\u8bc4\u4ef7", "reviewing", "sell");
        OrderTabInfo refundOrderInfo = new OrderTabInfo(this, "\u9000\u6b3e", "refunding", "sell");
        tabsInfo.add(allOrderInfo);
        tabsInfo.add(merchantPayingOrderInfo);
        tabsInfo.add(merchantReceivingOrderInfo);
        tabsInfo.add(merchantConfirmingOrderInfo);
        tabsInfo.add(merchantFeedbackOrderInfo);
        tabsInfo.add(refundOrderInfo);

        mSellAdapter = new OrderPagerAdapter(this, getSupportFragmentManager(), tabsInfo);
        sellOrderPager.setAdapter(mSellAdapter);
        sellOrderPager.setOffscreenPageLimit(5);
        sellOrderTabs.setViewPager(sellOrderPager);
        // The same currentItem index is applied here, so both strips start on the same status tab.
        sellOrderTabs.a(currentItem);
        sellOrderTabs.a();
    }

    // Handles "action" URIs that the order list sends to this activity.
    private void processUri(Uri fragmentUri) {
        // The host must be action and the path picks the step; orderId is null when the query
        // lacks that key, and any other host or unknown path does nothing. For example, host
        // action, path /order/refund/accept and orderId=12 opens the refund dialog with status
        // agree for order 12.
        String action = fragmentUri.getHost();
        String theOrderId;
        String path = fragmentUri.getPath();
        theOrderId = fragmentUri.getQueryParameter("orderId");
        if ("action".equals(action)) {
            if ("/order/cancel".equals(path)) {
                showDlg(theOrderId, "cancel", "取消订单", "确认取消后\uff0c订单将关闭", "取消订单成功", null);
            } else if ("/order/refund/accept".equals(path)) {
                showRefundDlg(theOrderId, "agree", "是否确定同意退款？", "同意退款之后\uff0c订单将关闭\uff0c所付款项将退还到买家支付账户中。", "同意退款成功");
            } else if ("/order/refund/reject".equals(path)) {
                showRefundDlg(theOrderId, "refuse", "是否拒绝买家退款", "", "拒绝退款成功");
            } else if ("/order/prolong_service".equals(path)) {
                // Prolong is the only dialog action that forwards buy_type; the other showDlg
                // calls pass null.
                showDlg(theOrderId, "prolong", "是否延长服务？", "订单的服务时间将延长7天，请在之前与卖家沟通，确保服务的完成。", "延长服务成功", buy_type);
            } else if ("/order/require_customer_service".equals(path)) {
                // Needs no order id; the number comes from PreferenceStore and is shown in a call
                // dialog.
                String customerPhoneNumber = PreferenceStore.getServicePhone(this);
                showCallDlg(customerPhoneNumber);
            } else if ("/order/accept".equals(path)) {
                // Accepting an order skips any dialog and sends the receive status at once, with
                // an empty description.
                updateOrderStatus(theOrderId, "receive", "接单成功", "");
            } else if ("/order/reject".equals(path)) {
                showDlg(theOrderId, "refuse", "拒绝订单", "确认拒绝后，订单将关闭。", "拒绝该订单成功", null);
            } else if ("/order/confirm".equals(path)) {
                showDlg(theOrderId, "confirm", "请确保服务的完成", "确认服务完成之后，服务款项将打到对方账户。", "确认服务成功", null);
            } else if ("/order/refund/cancel".equals(path)) {
                showRefundDlg(theOrderId, "cancel", "是否确定撤销退款申请", "", "撤销退款成功");

            } else if ("/order/delete".equals(path)) {
                showDlg(theOrderId, "delete", "提醒", "删除该订单将不会在列表中显示", "删除订单成功", null);
            }
        }
    }

    /**
     * Uses the phone number itself as the dialog title and hands the same number to
     * CallPhoneDialogListener; touches outside do not dismiss it, so only a button closes it.
     */
    private void showCallDlg(String customerPhoneNumber) {
        CyAlertDialog alertDialog = new CyAlertDialog(this)
                .setTitle(customerPhoneNumber)
                .setButtons("呼叫", "取消");
        alertDialog.setOnButtonClickListener(new CallPhoneDialogListener(this, customerPhoneNumber));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Builds a two-button confirm dialog; OrderActionDialogListener receives the order id, the
     * status key to send, the tips text and buytype, which is null for every caller except
     * prolong. Outside touches are ignored so the user must pick a button.
     */
    private void showDlg(String theOrderId, String status, String dlgTitle, String
            dlgMessage, String tips, String buytype) {
        CyAlertDialog alertDialog = new CyAlertDialog(this).setTitle(dlgTitle).setMessage(dlgMessage)
                .setButtons("确定", "取消");
        OrderActionDialogListener
                orderActionDialogListener = new OrderActionDialogListener(this, buytype, theOrderId, status, tips);
        alertDialog.setOnButtonClickListener(orderActionDialogListener);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Same as showDlg but hands the action to OrderRefundDialogListener, which takes no buy type.
     */
    private void showRefundDlg(String theOrderId, String status, String dlgTitle, String
            dlgMessage, String tips) {
        CyAlertDialog alertDialog = new CyAlertDialog(this).setTitle(dlgTitle).setMessage(dlgMessage)
                .setButtons("确定", "取消");
        OrderRefundDialogListener
                orderRefundDialogListener = new OrderRefundDialogListener(this, theOrderId, status, tips);
        alertDialog.setOnButtonClickListener(orderRefundDialogListener);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Reloads the pages currently shown in the buy and sell pagers. It is called for every
     * UpdateOrderEvent. The sell page is skipped while the sell pager has not built it yet.
     */
    final void updateOrderList() {
        mAdapter.getFragment(orderPager.getCurrentItem()).loadingData(true);
        UserOrderFragment sellFragment = mSellAdapter.getFragment(sellOrderPager.getCurrentItem());
        if (sellFragment != null) {
            sellFragment.loadingData(true);
        }
    }

    /**
     * Sends the status change without a dialog. tips goes to the success listener, and failures go
     * to OrderActionErrorListener.
     */
    private void updateOrderStatus(String theOrderId, String status, String tips, String description) {

        // status is the key sent for the order, such as receive, and description is the empty
        // string from the accept path.
        OrderStatusRequest request = new OrderStatusRequest(theOrderId, status, description);
        request.setListener(new OrderActionSuccessListener(this, tips))
                .setErrorListener(new OrderActionErrorListener(this))
                .send(this, this);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Both pagers must exist before EventBus registration, because a delivered
        // UpdateOrderEvent calls updateOrderList, which reads both adapters and pagers.
        initBuyTabs();
        initSellTabs();


        EventBus.getDefault().register(this);

        // Without a proficient session the custom bar is never installed, so btn_back, tv_buy and
        // tv_sell remain null and showBackBtn must not be called.
        if (UserSession.getInstance(this).isProficientUser) {
            initActionBar();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onContinueCreate; EventBus holds registered subscribers,
        // so skipping this would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Action URIs arrive as new intents to the running activity; intents with no data are
        // ignored. setIntent is not called, so getIntent still returns the first intent.
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            processUri(intent.getData());
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, so updateOrderList can touch the fragments
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateOrderEvent(UpdateOrderEvent event) {
        updateOrderList();
    }

    @Override
    public void onShowBadges(int count, String status, String buy) {
        // index stays -1 for an unknown status, which falls to the default branch and changes
        // nothing.
        int index = -1;
        // Negative counts are ignored entirely.
        if (count >= 0) {
            // Only the exact string sell picks the seller strip; any other value, null included,
            // updates the buyer strip.
            if ("sell".equals(buy)) {
                // Map the status key to its tab position
                switch (status) {
                    case "all":
                        index = 0;
                        break;
                    case "paying":
                        index = 1;
                        break;
                    case "receiving":
                        index = 2;
                        break;
                    case "confirming":
                        index = 3;
                        break;
                    case "reviewing":
                        index = 4;
                        break;
                    case "refunding":
                        index = 5;
                        break;
                    default:
                        break;
                }
                // Position 0 (all) never gets a badge. A positive count goes to showMsg on the tab
                // keyed by the matching OrderStatus id, and a count of 0 takes the b call instead.
                // For example, count 3 with status receiving gives index 2 and
                // showMsg(OrderStatusHandling.id, 3).
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        if (count == 0) {
                            sellOrderTabs.b(OrderStatus.OrderStatusPaying.id);
                            break;
                        }
                        sellOrderTabs.showMsg(OrderStatus.OrderStatusPaying.id, count);
                        break;
                    case 2:
                        if (count == 0) {
                            sellOrderTabs.b(OrderStatus.OrderStatusHandling.id);
                            break;
                        }
                        sellOrderTabs.showMsg(OrderStatus.OrderStatusHandling.id, count);
                        break;
                    case 3:
                        if (count == 0) {
                            sellOrderTabs.b(OrderStatus.OrderStatusConfirming.id);
                            break;
                        }
                        sellOrderTabs.showMsg(OrderStatus.OrderStatusConfirming.id, count);
                        break;
                    case 4:
                        if (count == 0) {
                            sellOrderTabs.b(OrderStatus.OrderStatusReviewing.id);
                            break;
                        }
                        sellOrderTabs.showMsg(OrderStatus.OrderStatusReviewing.id, count);
                        break;
                    case 5:
                        if (count == 0) {
                            sellOrderTabs.b(OrderStatus.OrderStatusRefunding.id);
                            break;
                        }
                        sellOrderTabs.showMsg(OrderStatus.OrderStatusRefunding.id, count);
                        break;
                    default:
                        break;
                }
            } else {
                switch (status) {
                    case "all":
                        index = 0;
                        break;
                    case "paying":
                        index = 1;
                        break;
                    case "receiving":
                        index = 2;
                        break;
                    case "confirming":
                        index = 3;
                        break;
                    case "reviewing":
                        index = 4;
                        break;
                    case "refunding":
                        index = 5;
                        break;
                    default:

                        break;
                }
                // Same mapping as the sell branch, applied to orderTabs.
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        if (count == 0) {
                            orderTabs.b(OrderStatus.OrderStatusPaying.id);
                            break;
                        }
                        orderTabs.showMsg(OrderStatus.OrderStatusPaying.id, count);
                        break;
                    case 2:
                        if (count == 0) {
                            orderTabs.b(OrderStatus.OrderStatusHandling.id);
                            break;
                        }
                        orderTabs.showMsg(OrderStatus.OrderStatusHandling.id, count);
                        break;
                    case 3:
                        if (count == 0) {
                            orderTabs.b(OrderStatus.OrderStatusConfirming.id);
                            break;
                        }
                        orderTabs.showMsg(OrderStatus.OrderStatusConfirming.id, count);
                        break;
                    case 4:
                        if (count == 0) {
                            orderTabs.b(OrderStatus.OrderStatusReviewing.id);
                            break;
                        }
                        orderTabs.showMsg(OrderStatus.OrderStatusReviewing.id, count);
                        break;
                    case 5:
                        if (count == 0) {
                            orderTabs.b(OrderStatus.OrderStatusRefunding.id);
                            break;
                        }
                        orderTabs.showMsg(OrderStatus.OrderStatusRefunding.id, count);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * true shows the back icon and attaches OrdersBackClickListener; false clears the icon and
     * disables the view. Needs btn_back, so call it only after initActionBar.
     */
    public void showBackBtn(boolean showBack) {
        if (!showBack) {
            btn_back.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            btn_back.setEnabled(false);
        } else {
            btn_back.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.drawable.action_bar_back_normal);
            btn_back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // Each true call attaches a new OrdersBackClickListener in place of the last; a false
            // call keeps that listener and only disables the view.
            btn_back.setOnClickListener(new OrdersBackClickListener(this));
        }
    }
}
