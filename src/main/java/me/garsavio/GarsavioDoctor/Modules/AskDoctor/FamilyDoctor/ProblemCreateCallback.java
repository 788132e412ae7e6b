package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

/**
 * The question put to the family doctor was made: the screen closes and the new problem opens.
 */
final class ProblemCreateCallback implements OperationCallback {
    final FamilyDoctorStartAskActivity activity;
    final Context context;

    ProblemCreateCallback(FamilyDoctorStartAskActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        ProblemCreateResult created = (ProblemCreateResult) result.getData();
        activity.finish();
        NV.o(context, MineProblemDetailActivity.class, "f1", created.problemId);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        Toast.makeText(context, StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
