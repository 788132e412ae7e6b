/*
 * Shows a baby's weight with a unit suffix, lets the user pick a new value in a picker dialog,
 * stores it in preferences and sends it to the server. On create, the stored value or a default is
 * displayed. A picker reads the current value back out of the text view, so the text view is the
 * state shared between display and picking. onWeightChoosed passes a picked value to updateWeight,
 * which saves it, redisplays it and submits it behind a progress dialog.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.LoseWeightRecordDialogFragment;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.network.healthprogram.UpdateBabyWeightRequest;
import me.garsavio.GarsavioDoctor.network.healthprogram.UpdateBabyWeightOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "activity_health_program_baby_weight")
@URLRegister(url = "garsavio://mediacenter/healthprogram_baby_weight/")
public class HealthProgramBabyWeightActivity extends CYSupportNetworkActivity {
    @IntentArgs(key = "hp6")
    protected int mTipId;
    @IntentArgs(key = "hp5")
    protected int mProgramId;

    /**
     * Clicks on this layout and on the image view named in chooseWeight's annotation both route to
     * chooseWeight.
     */
    @ViewBinding(idStr = "baby_weight_relative_layout_weight", click = "chooseWeight")
    protected RelativeLayout mHeightLayout;

    @ViewBinding(idStr = "baby_weight_text_view_weight")
    protected TextView mWeightView;

    private static final String DEFAULT_WEIGHT = "5.0";
    /**
     * Unit suffix, including its leading space, that is appended to every displayed weight and
     * stripped again by getCurrentWeight.
     */
    private static final String DEFAULT_UNIT = " 公斤";
    private static final String KEY_WEIGHT = "baby_weight";
    private static final String DIALOG_WEIGHT = "h";
    private static final String DIALOG_SUBMIT = "s";

    private void showOldNumberPickerDialog() {
        String current = getCurrentWeight();
        showDialog(new LoseWeightRecordDialogFragment(current, new WeightPickListener(this), new WeightPickCancelListener(this)),
                DIALOG_WEIGHT);
    }

    private void showNumberPickderDialog() {
        String current = getCurrentWeight();
        NumberPickerDialog dialog = new NumberPickerDialog(this, this, "99.9", "00.0", current);
        dialog.show();
    }

    private String buildFormatedWeight(String weight){
        // Prefixes one "0" only when the string is shorter than three characters: "12" becomes
        // "012", while "5.0" stays "5.0".
        return weight.length() < 3 ? "0" + weight : weight;
    }

    private String buildDisplayWeight(String weight){
        // Drops exactly one leading '0': "05.0" gives "5.0" and "00.5" gives "0.5". An empty
        // string throws StringIndexOutOfBoundsException from charAt(0).
        return weight.charAt(0) == '0' ? weight.substring(1) : weight;
    }

    private String getCurrentWeight(){
        // Recovers the number from the displayed text, so "5.0" followed by the unit suffix yields
        // "5.0". Any remaining spaces are also removed before padding.
        String current = mWeightView.getText().toString().replace(DEFAULT_UNIT, "");
        current = current.replace(" ", "");
        current = buildFormatedWeight(current);
        return current;
    }

    @ClickResponder(idStr = { "baby_weight_image_view_weight" })
    protected void chooseWeight(View v) {
        // Below Honeycomb the fragment-based picker is used, otherwise NumberPickerDialog; both
        // are seeded with the current weight.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            showOldNumberPickerDialog();
        } else {
            showNumberPickderDialog();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.health_program_daily_status);
        final String weight = PreferenceUtils.getPreference(this, KEY_WEIGHT);
        if (! TextUtils.isEmpty(weight)){
            String displayWeight = buildDisplayWeight(weight);
            mWeightView.setText(displayWeight + DEFAULT_UNIT);
        }else{
            mWeightView.setText(DEFAULT_WEIGHT + DEFAULT_UNIT);
        }
        final String value = mWeightView.getText().toString();
    }

    protected void onWeightChoosed(final String pickedValue) {
        updateWeight(pickedValue);
    }

    private void updateWeight(String weight){
        // The preference is written before the request is sent, so the new value is kept locally
        // whatever the request's outcome. The raw picked string is stored, and only the displayed
        // copy has its leading zero removed.
        PreferenceUtils.setPreference(getApplication(), KEY_WEIGHT, weight);
        String displayWeight = buildDisplayWeight(weight);
        mWeightView.setText(displayWeight + DEFAULT_UNIT);

        UpdateBabyWeightRequest request = new UpdateBabyWeightRequest(mProgramId, mTipId, weight);
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.please_wait)), DIALOG_SUBMIT);
        getScheduler().sendOperation(new UpdateBabyWeightOperation(request, new BabyWeightUpdateListener(this, getApplication())));
    }
}
