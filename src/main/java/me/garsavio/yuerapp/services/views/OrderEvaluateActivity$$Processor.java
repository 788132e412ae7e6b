/*
 * Supplies OrderEvaluateActivity with its layout id, its widget fields and its intent-extra
 * fields. Each override writes into the activity it is given. layoutResource names the layout,
 * bindViewsInternal fills the view fields by id, and parseExtrasInternal copies string extras into
 * the data fields that initView later reads.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OrderEvaluateActivity$$Processor<T extends OrderEvaluateActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void bindViewsInternal(T t) {
        // Each lookup passes the field's current value along with the view id, and the field and
        // id pairs mirror the @ViewBinding annotations on the activity.
        t.servicePortraitImageview = getView(t, R.id.order_evaluate_service_portrait, t.servicePortraitImageview);
        t.serviceNameTextiview = getView(t, R.id.order_evaluate_service_name, t.serviceNameTextiview);
        t.serviceTypeTextview = getView(t, R.id.order_evaluate_service_type, t.serviceTypeTextview);
        t.servicePriceTextview = getView(t, R.id.order_evaluate_service_price, t.servicePriceTextview);
        t.ratingBar = getView(t, R.id.ratingBar, t.ratingBar);
        t.evaluateContent = getView(t, R.id.order_evaluate_content, t.evaluateContent);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString(key, default) returns the field's existing value when the key is
            // missing or maps to null, so an absent extra leaves the field unchanged. The keys
            // mirror the activity's @IntentArgs keys.
            t.serviceId = bundle.getString("h18", t.serviceId);
            t.orderId = bundle.getString("h14", t.orderId);
            t.serviceName = bundle.getString("service_name", t.serviceName);
            t.servicePortrait = bundle.getString("service_portrait", t.servicePortrait);
            t.serviceType = bundle.getString("arg_service_type", t.serviceType);
            t.servicePrice = bundle.getString("service_price", t.servicePrice);
        }
    }
}
