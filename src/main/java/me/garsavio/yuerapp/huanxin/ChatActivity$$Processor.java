/*
 * Reads a ChatActivity's launch extras into its fields, attaches click listeners to the buy button
 * and the service card, binds the five service views, and gives activity_chat as the layout. It is
 * an ActivityProcessor whose hooks receive the activity as the target.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ChatActivity$$Processor<T extends ChatActivity> extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        // With a null bundle every field keeps its value. Each getter also passes the field's
        // current value as the default, so a missing key leaves that field unchanged; for example,
        // a missing "h18" leaves serviceId at 0.
        if (extras != null) {
            target.serviceId = extras.getInt("h18", target.serviceId);
            target.user_id = extras.getString("userId", target.user_id);
            target.chatNickname = extras.getString("nickname", target.chatNickname);
            target.isFromService = extras.getBoolean("is_from_service", target.isFromService);
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        View serviceBuyView = getView(target, R.id.service_buy, null);
        // A listener is attached only when getView returns a view for the id, so a layout without
        // the buy button does not fail here.
        if (serviceBuyView != null) {
            serviceBuyView.setOnClickListener(new ServiceBuyClickListener(this,target));
        }
        View serviceContainerView = getView(target, R.id.service_container, null);
        if (serviceContainerView != null) {
            serviceContainerView.setOnClickListener(new ServiceContainerClickListener(this,target));
        }
        // service_container is looked up a second time to store it in the field, with the field's
        // current value as the fallback.
        target.serviceContainer = getView(target, R.id.service_container, target.serviceContainer);
        target.servicePortraitView = getView(target, R.id.service_portrait, target.servicePortraitView);
        target.serviceNameTextView = getView(target, R.id.service_name, target.serviceNameTextView);
        target.servicePriceTextView = getView(target, R.id.service_price, target.servicePriceTextView);
        target.btnServiceBuy = getView(target, R.id.service_buy, target.btnServiceBuy);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_chat;
    }

}
