/*
 * Lists the user's mall orders for one status filter and reports a badge count for that status.
 * onCreate registers MallOrderViewHolder as the row type and passes this fragment as the child
 * listener. onViewCreated reads userId and starts loading. getRequest sends userId and
 * orderStatus, and getItemsFromResult returns the orders and passes a count to the BadgeListener.
 * Button clicks on a row go to MallOrdersListActivity.handlerActionUrl, and a click on an order
 * opens MallOrderDetailActivity.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.model.Order;
import me.garsavio.yuerapp.mall.model.OrderListResponse;
import me.garsavio.yuerapp.mall.request.OrderListRequest;

public class MallOrderFragment extends BaseListFragment<Order, OrderListResponse> implements OrderMenuClickListener {

    @IntentArgs(key = "order_status")
    public int orderStatus;

    private int userId;

    private BadgeListener callback;

    /**
     * The url is passed on only when the host activity is a MallOrdersListActivity. Under any
     * other activity the click is dropped.
     */
    private void handlerUrl(String url) {
        if (getActivity() instanceof MallOrdersListActivity) {
            ((MallOrdersListActivity) getActivity()).handlerActionUrl(url);
        }
    }
    /**
     * The callback has to be set before the first response arrives, because getItemsFromResult
     * takes the orders only while a callback is present.
     */
    public void setCallback(BadgeListener callback) {
        this.callback = callback;
    }

    @Override
    protected List<Order> getItemsFromResult(OrderListResponse response, boolean isRefreshing) {
        List<Order> orders = null;
        if (response != null) {
            if (callback != null) {
                orders = response.list;

                int count = 0;
                // Each status filter reads its own counter from the response. A status with no
                // case here reports 0.
                switch (orderStatus) {
                    case Order.CODE_ALL:
                        count = response.totalCount;
                        break;
                    case Order.CODE_PAY:
                        count = response.unpaidCount;
                        break;
                    case Order.CODE_DELIVER:
                        count = response.undeliverCount;
                        break;
                    case Order.CODE_RECEIVE:
                        count = response.unconfirmCount;
                        break;
                }
                callback.onShowBadges(count, orderStatus);
            }
        }

        return orders;
    }

    @Override
    protected ApiRequest<OrderListResponse> getRequest(int start, int count) {
        return new OrderListRequest().setParams(userId, orderStatus);
    }

    @Override
    public void onMallOrderClick(String orderId) {
        // The "h14" key is the one MallOrderDetailActivity$$Processor reads into orderId.
        new IntentEx(getActivity(), MallOrderDetailActivity.class).putKeyValueExtras("h14",

                orderId).startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be set before loadingData, because getRequest sends userId (the list starts
        // loading in super.onViewCreated).
        userId = UserSession.getInstance(getActivity()).userId;
        super.onViewCreated(view, savedInstanceState);

        // remove listview header divider and footer divider.
        getListView().setHeaderDividersEnabled(false);
        getListView().setFooterDividersEnabled(false);
        getListView().setDividerHeight(0);
        // The list starts a load here, then gets its item click handler and its empty-list
        // message.
        loadingData(true);
        getListView().setOnItemClickListener(new OrderListItemClickListener(this));
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_order));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(MallOrderViewHolder.class);
        // Because this fragment implements OrderMenuClickListener, MallOrderViewHolder keeps it as
        // its menuClickListener.
        getAdapter().setChildViewOnClickListener(this);
    }

    /**
     * All three button callbacks pass the url to the same handler.
     */
    @Override
    public void onBtn1Click(String url) {
        handlerUrl(url);
    }

    @Override
    public void onBtn2Click(String url) {
        handlerUrl(url);
    }

    @Override
    public void onBtn3Click(String url) {
        handlerUrl(url);
    }
}
