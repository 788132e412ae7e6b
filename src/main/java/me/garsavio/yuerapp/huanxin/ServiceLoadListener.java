package me.garsavio.yuerapp.huanxin;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.ServiceItem;

/**
 * Shows the service the chat is about above the chat, then opens the chat with the service's
 * provider (unless the chat partner came with the intent).
 */
final class ServiceLoadListener implements Response.Listener {
    final ChatActivity activity;

    ServiceLoadListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        ServiceItem service = (ServiceItem) response;
        this.activity.dismissProgressDialog();
        this.activity.serviceContainer.setVisibility(View.VISIBLE);
        this.activity.servicePortraitView.setImageURL(service.firstImage, this.activity);
        this.activity.serviceNameTextView.setText(service.name);
        this.activity.servicePriceTextView.setText(service.price + "元");
        if (service.provider != null) {
            this.activity.targetId = String.valueOf(service.provider.id);
            if (TextUtils.isEmpty(this.activity.chatNickname)) {
                this.activity.chatNickname = service.provider.nickname;
            }
        }
        this.activity.initChat();
    }
}
