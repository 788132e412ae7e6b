/*
 * TypeToken subclass capturing List<VaccineGroup>, so Gson rebuilds typed groups when
 * VaccineDataManager.initData parses the saved or bundled JSON.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;

final class VaccineDataTypeToken extends TypeToken<List<VaccineGroup>> {
    final VaccineDataManager manager;

    VaccineDataTypeToken(VaccineDataManager vaccineDataManager) {
        this.manager = vaccineDataManager;
    }
}
