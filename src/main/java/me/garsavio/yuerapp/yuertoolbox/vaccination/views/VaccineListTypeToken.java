/*
 * Captures List<VaccineGroup> as its generic supertype, so getType() hands Gson the full element
 * type when VaccineActivity parses the schedule JSON.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.views;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;

final class VaccineListTypeToken extends TypeToken<List<VaccineGroup>> {
    final VaccineActivity activity;

    VaccineListTypeToken(VaccineActivity vaccineActivity) {
        this.activity = vaccineActivity;
    }
}
