package me.garsavio.GarsavioDoctor.Modules.HealthTools;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.HealthPlanPreviewActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.HealthPlanTipsActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.model.HealthToolItem;
import me.garsavio.base.activity.CommonWebViewActivity;

/**
 * A tapped tool opens: the step counter, a health plan (its tips once subscribed, else its preview,
 * whose subscription comes back as request 512), or the tool's web page.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    final HealthToolsListFragment fragment;

    ItemClickListener(HealthToolsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof HealthToolItem)) {
            return;
        }
        HealthToolItem tool = (HealthToolItem) item;
        if (HealthToolItem.TYPE_PEDOMETER.equals(tool.type)) {
            NV.o(fragment, PedometerActivity.class);
        } else if (HealthToolItem.TYPE_HEALTH_PROGRAM.equals(tool.type)) {
            NV.or(fragment, 512, tool.subscribed ? HealthPlanTipsActivity.class : HealthPlanPreviewActivity.class,
                    "g8", tool.image, "d5", tool.name, "z0", tool.id);
        } else {
            NV.o(fragment, CommonWebViewActivity.class, "z6", tool.name, "z5", tool.url);
        }
    }
}
