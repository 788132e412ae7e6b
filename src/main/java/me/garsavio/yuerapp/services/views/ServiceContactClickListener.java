/*
 * Handles the contact tap on a service detail page by picking a channel from the service's
 * contactWay. With "im" it opens ChatActivity, passing the service id, name, price, provider
 * nickname and portrait as extras and marking the chat as coming from a service. With "phone" and
 * a non-empty number it opens the dialer. Any other value does nothing, and so does "phone" with
 * an empty number.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.huanxin.ChatActivity;

final class ServiceContactClickListener implements View.OnClickListener {
    final ServiceDetailActivity activity;

    ServiceContactClickListener(ServiceDetailActivity serviceDetailActivity) {
        this.activity = serviceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // contactWay is compared before anything else, so it must be non-null.
        if (activity.mServiceDetail.contactWay.equals("im")) {
            new IntentEx(activity, ChatActivity.class).putKeyValueExtras("h18", activity.mServiceDetail.id).putKeyValueExtras("service_name", activity.mServiceDetail.name).putKeyValueExtras("service_provider_name", activity.mServiceDetail.provider.nickname).putKeyValueExtras("service_price", new StringBuilder().append(activity.mServiceDetail.price).toString()).putKeyValueExtras("service_portrait", activity.mServiceDetail.provider.portrait).putKeyValueExtras("is_from_service", true).startActivity(activity);
        } else if (activity.mServiceDetail.contactWay.equals("phone") && !TextUtils.isEmpty(activity.mServiceDetail.phoneNumber)) {
            // ACTION_DIAL only fills in the number; the user still has to place the call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(new StringBuilder().append("tel:").append(activity.mServiceDetail.phoneNumber).toString()));
            activity.startActivity(intent);
        }
    }
}
