/*
 * Click handler that opens ServiceProviderUserCenterActivity and passes the provider's id and
 * nickname as the service_provider_id and service_provider_name extras.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.OrderSummary;

final class ServiceProviderClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderSummary serviceDetail;

    ServiceProviderClickListener(OrderDetailActivity activity, OrderSummary serviceDetail) {
        this.activity = activity;
        this.serviceDetail = serviceDetail;
    }

    @Override
    public final void onClick(View view) {
        // Both values are read from serviceDetail.service.provider when the click happens, so
        // service and provider must be non-null by then or this throws NullPointerException.
        new IntentEx(this.activity, ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", this.serviceDetail.service.provider.id).putKeyValueExtras("service_provider_name", this.serviceDetail.service.provider.nickname).startActivity(this.activity);
    }
}
