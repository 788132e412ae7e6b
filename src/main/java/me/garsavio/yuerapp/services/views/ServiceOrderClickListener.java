/*
 * Handles the order tap on a service detail page. A logged-out user is sent to YuerLoginActivity
 * instead. A logged-in user goes to CreateOrderActivity with the service detail's id under the
 * "h18" extra.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;

final class ServiceOrderClickListener implements View.OnClickListener {
    final ServiceDetailActivity activity;

    ServiceOrderClickListener(ServiceDetailActivity serviceDetailActivity) {
        this.activity = serviceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!User.getUser(activity.getApplicationContext()).isLoggedIn()) {
            IntentEx intentEx = new IntentEx(activity, YuerLoginActivity.class);
            if (activity.isFromAd) {
                intentEx.putKeyValueExtras("arg_url", new StringBuilder().append("cyyuer://page/service/detail?id=").append(activity.mServiceId).toString());
            }
            intentEx.startActivity(activity);
        } else {
            new IntentEx(activity, CreateOrderActivity.class).putKeyValueExtras("h18", activity.mServiceDetail.id).startActivity(activity);
        }
    }
}
