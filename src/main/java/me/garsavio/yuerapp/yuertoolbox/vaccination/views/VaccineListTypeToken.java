package me.garsavio.yuerapp.yuertoolbox.vaccination.views;

import com.a.a.c.a_2;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;

/**
 * VaccineActivity passes b() of this object as the List<VaccineGroup> type it parses into.
 */
final class VaccineListTypeToken extends a_2<List<VaccineGroup>> {
    final VaccineActivity activity;

    VaccineListTypeToken(VaccineActivity vaccineActivity) {
        this.activity = vaccineActivity;
    }
}
