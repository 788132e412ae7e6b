/*
 * Opens MapActivity at the service's coordinates when the map entry is tapped. The latitude and
 * longitude are kept as strings and both must be non-empty, otherwise a toast reports the address
 * problem and nothing opens. The provider name extra carries the nickname only for organisation
 * providers and an empty string otherwise.
 */
package me.garsavio.yuerapp.services.views;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class ServiceMapClickListener implements View.OnClickListener {
    final ServiceInfoFragment fragment;

    ServiceMapClickListener(ServiceInfoFragment serviceInfoFragment) {
        this.fragment = serviceInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(fragment.mDetail.latitude) && !TextUtils.isEmpty(fragment.mDetail.longitude)) {
            // The strings must be numeric text; for example, "39.9" parses to 39.9.
            double latitude = Double.parseDouble(fragment.mDetail.latitude);
            double longitude = Double.parseDouble(fragment.mDetail.longitude);
            new IntentEx(fragment.getActivity(), MapActivity.class).putKeyValueExtras("latitude", latitude).putKeyValueExtras("longitude", longitude).putKeyValueExtras("service_address", fragment.mDetail.address).putKeyValueExtras("service_provider_name", fragment.mDetail.provider.isOgranization() ? fragment.mDetail.provider.nickname : "").startActivity(fragment.getActivity());
        } else {
            fragment.showToast("商家地址配置出错,无法查看地图");
        }
    }
}
