package me.garsavio.yuerapp.services.views;

import com.android.volley.ab;
import me.garsavio.yuerapp.services.model.ServiceItem;

final class CreateOrderResponseListener implements ab {
    final CreateOrderActivity activity;

    CreateOrderResponseListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    private void onOrderDetail(ServiceItem data) {
        this.activity.dismissProgressDialog();
        this.activity.initView(data);
    }

    /**
     * The dialog closes before initView, so it is gone even if building the view throws.
     */
    public final void a(Object obj) {
        ServiceItem serviceItem = (ServiceItem) obj;
        this.activity.dismissProgressDialog();
        this.activity.initView(serviceItem);
    }
}
