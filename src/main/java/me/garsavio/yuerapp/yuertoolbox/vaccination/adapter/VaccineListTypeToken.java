/*
 * TypeToken subclass that captures List<VaccineGroup>, so Gson keeps the element type when
 * FinishClickListener serializes the adapter's list.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;

final class VaccineListTypeToken extends TypeToken<List<VaccineGroup>> {
    final  FinishClickListener listener;

    VaccineListTypeToken(FinishClickListener finishClickListener) {
        this.listener = finishClickListener;
    }
}
