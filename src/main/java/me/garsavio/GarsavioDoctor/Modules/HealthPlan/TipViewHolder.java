package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanTip;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A tip row: its programme day and title.
 */
public class TipViewHolder extends G7ViewHolder<HealthPlanTip> {

    @ViewBinding(idStr = "plan_tip_cell_day")
    protected TextView mDayView;
    @ViewBinding(idStr = "plan_tip_cell_title")
    protected TextView mTitleView;

    @Override
    public int getViewLayout(HealthPlanTip item) {
        return LayoutRes.cell_plan_tip;
    }

    @Override
    protected void setData(Context context, HealthPlanTip item) {
        mDayView.setText("\u7b2c" + item.getDate() + "\u5929");
        mTitleView.setText(item.getTitle());
    }
}
