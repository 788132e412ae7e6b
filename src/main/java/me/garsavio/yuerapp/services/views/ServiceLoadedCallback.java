/*
 * Single-method callback that hands a ServiceItem to its implementer through onLoaded.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.services.model.ServiceItem;

public interface ServiceLoadedCallback {

    public abstract void onLoaded(ServiceItem service);
}
