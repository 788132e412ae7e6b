package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramSubscribeActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanPreview;

/**
 * Subscribing opens the plan's subscription form; a subscription comes back as request 512.
 */
final class SubscribeClickListener implements View.OnClickListener {
    final HealthPlanPreviewActivity activity;
    final HealthPlanPreview preview;

    SubscribeClickListener(HealthPlanPreviewActivity activity, HealthPlanPreview preview) {
        this.activity = activity;
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        NV.or(activity, 512, HealthProgramSubscribeActivity.class, "z0", Integer.parseInt(activity.mPlanId));
    }
}
