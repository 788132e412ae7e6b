package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;

/**
 * The bar's more button of a 育儿 plan offers to unsubscribe from it.
 */
final class YuerMoreClickListener implements View.OnClickListener {
    final HealthPlanTipsActivity activity;

    YuerMoreClickListener(HealthPlanTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(new AlertDialogFragment().setMessage("确定退订育儿计划吗？").setButtons("退订", "取消")
                .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            activity.unsubscribe();
                        }
                    }
                }), "");
    }
}
