package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanTip;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.model.app.AppConfig;

/**
 * A tapped tip opens its page of the plan.
 */
final class TipItemClickListener implements AdapterView.OnItemClickListener {
    final HealthPlanTipsFragment fragment;

    TipItemClickListener(HealthPlanTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof HealthPlanTip) {
            HealthPlanTip tip = (HealthPlanTip) item;
            NV.o(fragment, CommonWebViewActivity.class, "z6", tip.getTitle(), "z5",
                    AppConfig.getInstance(fragment.getAppContext()).mainHost()
                            + String.format(Locale.US, "/webapp/health_program/%s/tip/%d/", fragment.mPlanId, tip.getTipId()));
        }
    }
}
