package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Keeps the doctor's detail; a doctor who takes clinic bookings shows the price and the booking
 * button, else the no-service note.
 */
final class DocDetailCallback implements OperationCallback {

    final AddRegDocHomeActivity activity;

    DocDetailCallback(AddRegDocHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        DoctorProfile detail = (DoctorProfile) result.getData();
        activity.docDetail = detail;
        boolean hasService = detail.mAddRegService != null && detail.mAddRegService.mPrice >= 0;
        activity.noServiceView.setVisibility(hasService ? View.GONE : View.VISIBLE);
        activity.priceView.setVisibility(hasService ? View.VISIBLE : View.GONE);
        activity.findViewById(me.garsavio.GarsavioDoctor.IdRes.add_reg_doc_tv_pay)
                .setVisibility(hasService ? View.VISIBLE : View.GONE);
        if (hasService) {
            activity.priceView.setText(CommonUtils.formatPrice(detail.mAddRegService.mPrice));
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
