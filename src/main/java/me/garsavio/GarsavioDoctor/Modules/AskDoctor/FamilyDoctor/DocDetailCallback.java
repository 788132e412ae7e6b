package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor's detail loaded: the week and month options show with their prices.
 */
final class DocDetailCallback implements OperationCallback {
    final FamilyDocPayActivity activity;
    final Context context;

    DocDetailCallback(FamilyDocPayActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mDoctorDetail = (DoctorProfile) result.getData();
        if (activity.mDoctorDetail != null && activity.mDoctorDetail.mHomeDocService != null) {
            activity.initOptionViews();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        Toast.makeText(context, StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
