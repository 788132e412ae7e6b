/*
 * Handles the server reply to an order submission from the confirm-order screen. On success it
 * logs an analytics event, opens the payment screen for the new order, reports RESULT_OK when the
 * order came from the shopping trolley, and posts a MallNamespace event on the default EventBus.
 * On failure it shows the server message. If the error code asks for an ID, it first moves to the
 * ID-upload screen.
 */
package me.garsavio.yuerapp.mall.views;

import android.app.Activity;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.views.OrderPayActivity;

final class SubmitOrderResponseListener implements com.android.volley.Response.Listener
{
    final me.garsavio.yuerapp.mall.model.OrderSubmitRequest request;
    
    final MallConfirmOrderActivity activity;
    
    SubmitOrderResponseListener(MallConfirmOrderActivity activity, me.garsavio.yuerapp.mall.model.OrderSubmitRequest request)
    {
        this.activity = activity;
        this.request = request;
    }
    
    /* (non-Javadoc)
     * @see com.android.volley.Response.Listener#onResponse(java.lang.Object)
     */
    @Override
    public void onResponse(Object response)
    {
        handleSubmitOrderResult((me.garsavio.yuerapp.mall.model.OrderSubmitResult) response);
    }

    private void handleSubmitOrderResult(me.garsavio.yuerapp.mall.model.OrderSubmitResult result) {
        activity.dismissLoadingProgress();
        if (result.success) {
            com.analytics.agent.AnalyticsAgent.onEvent(activity, "app_Shop0rder_submit");
            
            // Open the payment screen for the new order
            IntentEx ex = new IntentEx(activity, OrderPayActivity.class);
            // Numeric values are sent as strings by concatenating with an empty string.
            ex.putKeyValueExtras("h14", "" + result.orderId);
            ex.putKeyValueExtras("order_total_price", "" + activity.totalPrice);
            // Uses the first goods entry's name, so goodsDataList must hold at least one item.
            ex.putKeyValueExtras("order_good_name", activity.goodsDataList.get(0).goodsName);
            ex.putKeyValueExtras("order_pay_type", "goods");
            ex.startActivity(activity);

            if (activity.isFromShoppingTrolley) {
                activity.setResult(Activity.RESULT_OK);
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(new me.garsavio.yuerapp.mall.model.MallNamespace());
        } else {
            if (result.errorCode == me.garsavio.yuerapp.mall.model.OrderSubmitResult.ERROR_CODE_NEED_ID) {
                IntentEx intentEx = new IntentEx(activity, MallUploadIdActivity.class);
                // Carries the original submit request so that it is available to the ID-upload
                // screen.
                intentEx.putKeyValueExtras("arg_mall_create_order_request", request);
                intentEx.putKeyValueExtras("order_total_price", "" + activity.totalPrice);
                intentEx.putKeyValueExtras("order_good_name", activity.goodsDataList.get(0).goodsName);
                intentEx.startActivity(activity);
                // The toast below still runs after finish, so the server message is shown in both
                // failure cases.
                activity.finish();
            }

            activity.showToast(result.msg);
        }
    }
}
