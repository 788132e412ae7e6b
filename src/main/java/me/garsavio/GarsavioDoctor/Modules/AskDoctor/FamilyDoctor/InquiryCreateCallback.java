package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.Context;
import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Dialog.PaymentResultDialogFragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.dialog.OnDismissListener;

/**
 * The booked call's answer shows as the result dialog; once booked, the screen closes with it.
 */
final class InquiryCreateCallback implements OperationCallback {
    final FamilyDoctorStartPhoneAskActivity activity;
    final Context context;
    final PaymentResultDialogFragment dialog;

    InquiryCreateCallback(FamilyDoctorStartPhoneAskActivity activity, Context context, PaymentResultDialogFragment dialog) {
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        dialog.setResult(true);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                activity.finish();
            }
        });
        activity.showDialog(dialog, "inquiry_result");
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        dialog.setResult(false);
        activity.showDialog(dialog, "inquiry_result");
    }
}
