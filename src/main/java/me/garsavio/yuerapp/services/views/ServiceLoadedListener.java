/*
 * Success callback that fills the evaluation screen's service header from a ServiceItem. It hides
 * the progress dialog, sets a default portrait resource, loads the service's first image, and
 * shows its name, its type text and its price.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.services.model.ServiceItem;

final class ServiceLoadedListener implements Response.Listener {
    final OrderEvaluateActivity activity;

    ServiceLoadedListener(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    private void showService(ServiceItem item) {
        this.activity.dismissProgressDialog();
        this.activity.servicePortraitImageview.setDefaultResourceId(R.drawable.portrait_default);
        this.activity.servicePortraitImageview.setImageURL(item.firstImage + "-w160", this.activity);
        this.activity.serviceNameTextiview.setText(item.name);
        this.activity.serviceTypeTextview.setText(item.getTypeStr());
        this.activity.servicePriceTextview.setText(item.price + "元");
    }

    @Override
    public final void onResponse(Object response) {
        ServiceItem item = (ServiceItem) response;
        this.activity.dismissProgressDialog();
        this.activity.servicePortraitImageview.setDefaultResourceId(R.drawable.portrait_default);
        // The URL is firstImage with a -w160 suffix appended, so "a.jpg" becomes "a.jpg-w160"; the
        // activity is also passed to setImageURL.
        this.activity.servicePortraitImageview.setImageURL(item.firstImage + "-w160", this.activity);
        this.activity.serviceNameTextiview.setText(item.name);
        this.activity.serviceTypeTextview.setText(item.getTypeStr());
        // The price is joined to a currency suffix, so a price of 99 is shown as 99元.
        this.activity.servicePriceTextview.setText(item.price + "元");
    }
}
