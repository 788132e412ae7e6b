package me.garsavio.GarsavioDoctor.Activities.MediaCenter.LoseWeight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.GarsavioDoctor.net.operation.WeightRecord;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;

/**
 * Records today's weight for a lose-weight programme's tip ("hp5" programme, "hp6" tip); the screen
 * closes with the stored record ("hp8", a WeightRecord).
 */
@ContentView(idStr = "activity_lose_weight_record")
public class LoseWeightRecordActivity extends CYSupportNetworkActivity {
    static final String DIALOG_SUBMIT = "s";

    @IntentArgs(key = "hp5")
    protected int mProgramId;
    @IntentArgs(key = "hp6")
    protected int mTipId;

    @ViewBinding(idStr = "loseweight_record_edittext_weight")
    protected EditText mWeightView;

    @ClickResponder(idStr = "loseweight_record_btn_submit")
    protected void onSubmit(View v) {
        String weight = mWeightView.getText().toString().trim();
        if (TextUtils.isEmpty(weight)) {
            return;
        }
        String url = String.format(Locale.US, "/api/health/%d/tip/%d/weight_record/?device_id=%s", mProgramId, mTipId,
                DeviceInfo.getInstance(getApplicationContext()).getDeviceId());
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.please_wait)), DIALOG_SUBMIT);
        getScheduler().sendOperation(new ObjectRequest(url, WeightRecord.class, new String[]{"weight", weight},
                HttpMethod.POST, new WeightRecordCallback(this)));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.loseweight_record_title);
    }
}
