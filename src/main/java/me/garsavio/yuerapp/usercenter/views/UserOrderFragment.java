/*
 * Lists the user's orders, filtered by the status and buy type copied in from the fragment
 * arguments. Each loaded page is counted and reported to a badge callback. Rows are drawn by
 * UserOrderViewHolder, and the fragment acts as the rows' button listener. Each button sends its
 * URL to UrlHandler. Taps on a service or provider open their detail screens.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.Order;
import me.garsavio.yuerapp.services.model.ServiceItem;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.request.OrderListRequest;

public class UserOrderFragment extends BaseListFragment<Order, List<Order>> implements OrderMenuClickListener {
    /**
     * The badge callback is optional; when it is null, no counts are reported.
     */
    private BadgeListener callback;
    @IntentArgs(key = "order_status")
    public String orderStatus;
    @IntentArgs(key = "order_buy_type")
    public String buyType;

    @Override
    protected List<Order> getItemsFromResult(List<Order> orders, boolean clear) {
        // The count is the size of each result passed in, so it reports one loaded page, not a
        // total.
        if(orders != null && this.callback != null) {
            this.callback.onShowBadges(orders.size(), this.orderStatus, this.buyType);
        }
        // When buyType is set, every order is stamped with it and the superclass handling is
        // skipped. UserOrderViewHolder uses this value to pick buyer or seller fields, so an empty
        // buyType leaves each order's own value unchanged.
        if(!TextUtils.isEmpty(buyType)){
            if(orders != null) for(Order order : orders){
                order.buyType = this.buyType;
            }
        }
        else{
            orders = super.getItemsFromResult(orders, clear);
        }

        return orders;
    }

    @Override
    protected ApiRequest<List<Order>> getRequest(int start, int size) {
        OrderListRequest request = new OrderListRequest();
        // The request is built only from the buy type and the status.
        request.setParams(this.buyType, this.orderStatus);
        return request;
    }

    /**
     * The three button handlers behave the same way. By this point the URL already has the orderId
     * that the view holder appended.
     */
    @Override
    public void onBtn1Click(String url) {
        UrlHandler.handleUrl(this.getActivity(), url);
    }

    @Override
    public void onBtn2Click(String url) {
        UrlHandler.handleUrl(this.getActivity(), url);
    }

    @Override
    public void onBtn3Click(String url) {
        UrlHandler.handleUrl(this.getActivity(), url);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because this fragment is the child click listener, each UserOrderViewHolder also stores
        // it as its OrderMenuClickListener.
        this.getAdapter().addViewHolder(UserOrderViewHolder.class);
        this.getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public void onServiceClick(ServiceItem item) {
        new IntentEx(this.getActivity(), ServiceDetailActivity.class).putKeyValueExtras("service_id", item.id).startActivity(this.getActivity());
    }

    @Override
    public void onServiceProviderClick(ServiceItem item) {
        new IntentEx(this.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", item.provider.id).putKeyValueExtras("service_provider_name", item.provider.nickname).startActivity(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setDividerHeight(0);
        // The first load starts once the list view exists.
        this.loadingData(true);
        this.getListView().setOnItemClickListener(new OrderItemClickListener(this));
        this.getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_order));
    }

    public void setCallback(BadgeListener callback) {
        this.callback = callback;
    }
}
