package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

/**
 * The question was put to the doctor: the screen closes and the problem opens.
 */
final class ProblemPostCallback implements OperationCallback {
    final StartDoctorAskActivity activity;
    final Context context;

    ProblemPostCallback(StartDoctorAskActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.finish();
        NV.o(context, MineProblemDetailActivity.class, "f1", activity.mProblemId);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        Toast.makeText(context, StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
