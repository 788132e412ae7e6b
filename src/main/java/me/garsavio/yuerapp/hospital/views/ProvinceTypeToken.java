/*
 * Gson type token for ArrayList<ProvinceCities>. Subclassing keeps the generic element type
 * available at runtime, so Gson can build the typed list.
 */
package me.garsavio.yuerapp.hospital.views;

import java.util.ArrayList;

import me.garsavio.yuerapp.hospital.model.ProvinceCities;

final class ProvinceTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<ProvinceCities>> {
    final ProvinceSelectPopupWindow popupWindow;

    ProvinceTypeToken(ProvinceSelectPopupWindow pop) {
        this.popupWindow = pop;
    }
}
