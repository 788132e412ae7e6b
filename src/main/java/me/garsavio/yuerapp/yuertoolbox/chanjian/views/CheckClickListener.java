/*
 * Toggles a row's done state. The new doCheck is the opposite of the button's current selection,
 * and the button is reselected to match. A toast confirms only when marking done, and the record
 * is saved through mDBManager either way.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.view.View;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class CheckClickListener implements View.OnClickListener {
    final ChanjianTimeListAdapter adapter;
    final int position;

    CheckClickListener(ChanjianTimeListAdapter chanjianTimeListAdapter, int position) {
        this.adapter = chanjianTimeListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChanjianData data = this.adapter.activity.mDatas.get(this.position);
        data.doCheck = !v.isSelected();
        v.setSelected(data.doCheck);
        if (data.doCheck) {
            Toast.makeText(this.adapter.activity, R.string.chanjian_finish_one_check, Toast.LENGTH_SHORT).show();
        }
        this.adapter.activity.mDBManager.updateChanjianInfo(data);
    }
}
