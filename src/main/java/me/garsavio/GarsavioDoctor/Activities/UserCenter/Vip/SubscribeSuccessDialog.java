package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;

/**
 * The "VIP opened" dialog: dismissing it without a choice closes the screen too.
 */
public class SubscribeSuccessDialog extends AlertDialogFragment {
    private VipIntroActivity mActivity;

    public SubscribeSuccessDialog() {
    }

    SubscribeSuccessDialog(VipIntroActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
