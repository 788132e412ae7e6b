/*
 * Callbacks for an order row's three buttons and for taps on its service provider or service.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.ServiceItem;

public interface OrderMenuClickListener extends View.OnClickListener{
    void onBtn1Click(String url);
    void onBtn2Click(String url);
    void onBtn3Click(String url);

    void onServiceProviderClick(ServiceItem item);

    void onServiceClick(ServiceItem item);
}
