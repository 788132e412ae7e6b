/*
 * Test settings screen. Three controls are shown only when the on_test resource is true and hidden
 * otherwise, and a button sends a username request whose JSON result fills
 * TestSettingsActivity$UsernameResult.
 */
package me.garsavio.GarsavioDoctor.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_test_settings")
public class TestSettingsActivity extends CYDoctorActivity40 {

    @ViewBinding(idStr = "checkBox")
    private CheckBox mCheckBox;
    @ViewBinding(idStr = "user_center_check_box_log_accelerometer")
    private CheckBox mLogAccelerometer;
    @ViewBinding(idStr = "user_center_button_clear_step_counter")
    private View mClearStepCounterView;

    @ClickResponder(idStr = "show_username")
    protected void onClickUsername(View view) {
        // Each click creates a new OperationScheduler bound to this activity.
        OperationScheduler sch = new OperationScheduler(this);
        sch.sendOperation(new ObjectRequest("/api/test/username", TestSettingsActivity$UsernameResult.class, new SoftwaresClickListener(this)));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.mCheckBox.setVisibility(getResources().getBoolean(BoolResources.on_test) ? 0 : 8);
        // Starts checked exactly when on_test is true; its listener is attached afterwards, so
        // this initial state does not fire it.
        this.mCheckBox.setChecked(getResources().getBoolean(BoolResources.on_test));
        this.mCheckBox.setOnCheckedChangeListener(new CardFetchCallback(this));
        this.mLogAccelerometer.setVisibility(getResources().getBoolean(BoolResources.on_test) ? 0 : 8);
        // The listener is attached before setChecked(false), so a change made by that call does
        // reach it.
        this.mLogAccelerometer.setOnCheckedChangeListener(new CoinInfoCallback(this));
        this.mLogAccelerometer.setChecked(false);
        this.mClearStepCounterView.setVisibility(getResources().getBoolean(BoolResources.on_test) ? 0 : 8);
        this.mClearStepCounterView.setOnClickListener(new TestSettingsClickListener(this));
    }
}
