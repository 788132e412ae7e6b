package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * The weight under the gallery's centre is drawn as the selected one.
 */
final class WeightSelectListener implements AdapterView.OnItemSelectedListener {
    final StepCounterUserInfoDialog dialog;
    final NumberRangeAdapter adapter;

    WeightSelectListener(StepCounterUserInfoDialog dialog, NumberRangeAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
