package me.garsavio.yuerapp.hospital.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import me.garsavio.yuerapp.global.config.CityItem;

final class CitySelectConfirmListener implements View.OnClickListener {
    final CityItem city;
    final CitySelectActivity activity;

    CitySelectConfirmListener(CitySelectActivity citySelectActivity, CityItem cityItem) {
        this.activity = citySelectActivity;
        this.city = cityItem;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("city", this.city);
        // The city goes back under the "city" extra with RESULT_CANCELED; the caller must read it
        // under that code.
        this.activity.setResult(Activity.RESULT_CANCELED, intent);
        this.activity.finish();
    }
}
