/*
 * Shows the mall orders as four swipeable status tabs and acts on order links. onContinueCreate
 * builds the tabs and pager and then registers on EventBus. An UpdateOrderEvent makes the visible
 * page's fragment reload, and onDestroy unregisters. Counts reported through onShowBadges go to
 * the matching tab. handlerActionUrl turns action URLs into confirmation dialogs and page URLs
 * into payment or logistics screens.
 */
package me.garsavio.yuerapp.mall.views;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.CyAlertDialog;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.mall.model.Order;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;
import me.garsavio.yuerapp.usercenter.request.OrderStatusRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_user_orders)
public class MallOrdersListActivity extends CYSupportActivity implements BadgeListener {

    @ViewBinding(id = R.id.user_orders_tabs)
    public SlidingTabLayout orderTabs;
    @ViewBinding(id = R.id.user_orders_pager)
    public ViewPager orderPager;

    /**
     * Index of the tab to open, taken against the tab order built in initTabs.
     */
    @IntentArgs(key = "order_current_item")
    public int currentItem;

    /**
     * Built in initTabs; updateOrderList looks up the visible page's fragment through it.
     */
    public MallOrderPagerAdapter mAdapter;


    public MallOrdersListActivity() {
        currentItem = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call at the end of onContinueCreate, so a destroyed activity
        // receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.setTitle(getString(R.string.user_center_mall_order));
        initTabs();
        // Registering only after initTabs means no event reaches updateOrderList before mAdapter
        // and orderPager are set.
        EventBus.getDefault().register(this);

    }

    private void initTabs() {

        // The tab order fixes the page indexes: 0 all, 1 to pay, 2 to deliver, 3 to receive.
        List<OrderTab> orderTabList = new ArrayList<>();

        OrderTab allOrderTab = new OrderTab(this, "全部", Order.CODE_ALL);

        OrderTab orderStatusPaying = new OrderTab(this, "待支付", Order.CODE_PAY);

        OrderTab orderStatusDelivering = new OrderTab(this, "待发货", Order.CODE_DELIVER);

        OrderTab orderStatusReceiving = new OrderTab(this, "待收货", Order.CODE_RECEIVE);

        orderTabList.add(allOrderTab);

        orderTabList.add(orderStatusPaying);
        orderTabList.add(orderStatusDelivering);
        orderTabList.add(orderStatusReceiving);


        mAdapter = new MallOrderPagerAdapter(this, getSupportFragmentManager(), orderTabList);
        orderPager.setAdapter(mAdapter);
        // A limit equal to the tab count (4) keeps every page's fragment alive rather than
        // recreating it on swipes.
        orderPager.setOffscreenPageLimit(orderTabList.size());
        orderTabs.setViewPager(orderPager);

        orderTabs.a(currentItem);
        orderTabs.a();
    }

    @Override
    public void onShowBadges(int count, int status) {

        // a zero count hides the tab's badge, a positive one shows it
        if(count>= 0) {
            switch (status) {
                case Order.CODE_PAY:
                    if (count == 0) {
                        orderTabs.b(MallOrderStatus.OrderStatusPaying.id);
                    } else {
                        orderTabs.a(MallOrderStatus.OrderStatusPaying.id, count);
                    }
                    break;
                case Order.CODE_DELIVER:
                    if (count == 0) {
                        orderTabs.b(MallOrderStatus.OrderStatusDelivering.id);
                    } else {
                        orderTabs.a(MallOrderStatus.OrderStatusDelivering.id, count);
                    }
                    break;
                case Order.CODE_RECEIVE:
                    if (count == 0) {
                        orderTabs.b(MallOrderStatus.OrderStatusReceiving.id);
                    } else {
                        orderTabs.a(MallOrderStatus.OrderStatusReceiving.id, count);
                    }
                    break;
            }
        }
    }

    public void handlerActionUrl(String url){
        processUri(Uri.parse(url));
    }

    /**
     * Dispatches on host, then path, and ignores anything unmatched. For example, host action with
     * path /mall/order/cancel and order_id=12 opens the cancel dialog for order 12 with
     * Order.CODE_CANCEL. Host page with /order/pay hands the whole URI to UrlHandler.
     */
    private void processUri(Uri uri){
        String host = uri.getHost();
        String path = uri.getPath();
        String orderID = uri.getQueryParameter("order_id");
        if ("action".equals(host)){

            if("/mall/order/cancel".equals(path)){
                showDlg(Integer.valueOf(orderID),Order.CODE_CANCEL, "取消订单", "确认取消后，订单将关闭", "取消订单成功");
            }else if("/mall/order/confirm".equals(path)){
                showDlg(Integer.valueOf(orderID),Order.CODE_CONFIRM_RECEIVE,"请确认商品已收到？", "","确认收货成功");
            }

        } else if ("page".equals(host)){
            if ("/order/pay".equals(path)) {
                UrlHandler.handleUrl(this, uri.toString());
            } else if ("/mall/order/logistics/detail".equals(path)){
                // The order id is parsed to an int and passed on as the order_id extra.
                new IntentEx(this, ExpressDetailActivity.class).putKeyValueExtras(
                        "order_id", Integer.valueOf(orderID)).startActivity(this);
            }
        }
    }

    private void showCallDlg(String phoneNum){
        CyAlertDialog dlg = new CyAlertDialog(this).setTitle(phoneNum)
                .setButtons("呼叫", "取消");
        dlg.setOnButtonClickListener(new CallPhoneClickListener(this, phoneNum));
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * Confirmation dialog for a status change; OrdersListDialogListener receives the order id, the
     * target status code and the toast text.
     */
    private void showDlg(int orderID, int status,String title, String message, String toast){
        CyAlertDialog dlg = new CyAlertDialog(this).setTitle(title).setMessage(message).setButtons("确定", "取消");
        dlg.setOnButtonClickListener(new OrdersListDialogListener(this, orderID, status,
                toast));
        // An outside touch doesn't close the dialog, so a stray tap can't drop the pending action.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * Same dialog as showDlg, but keyed by a string order id and a product name for
     * ConfirmRefundClickListener.
     */
    private void showRefundDlg(String orderID, String productName,String title, String message, String toast){
        CyAlertDialog dlg = new CyAlertDialog(this).setTitle(title).setMessage(message).setButtons("确定", "取消");
        dlg.setOnButtonClickListener(new ConfirmRefundClickListener(this, orderID, productName,
                toast));
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * Reloads only the fragment of the page that is showing, via loadingData(true).
     */
    final void updateOrderList(){
        MallOrderFragment fragment = mAdapter.getFragment(orderPager.getCurrentItem());

        fragment.loadingData(true);
    }

    /**
     * Sends the status change for one order; the response listener carries the toast text.
     */
    private void updateOrderStatus(String orderId, String status, String toast, String productName){
        OrderStatusRequest request = new OrderStatusRequest(orderId, status, productName);
        request.setListener(new OrdersListResponseListener(this, toast))
                .setErrorListener(new OrdersListErrorListener(this))
                .send(this, this);
    }

    /**
     * Delivered on the main thread because updateOrderList touches fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateOrderEvent(UpdateOrderEvent event) {
        updateOrderList();
    }
}
