package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import java.util.Comparator;

import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanTip;

/**
 * The latest plan day first; within a day, the tips in their order.
 */
final class TipOrderComparator implements Comparator<HealthPlanTip> {
    final HealthPlanTipsFragment fragment;

    TipOrderComparator(HealthPlanTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(HealthPlanTip a, HealthPlanTip b) {
        if (a.getDate() != b.getDate()) {
            return b.getDate() - a.getDate();
        }
        return a.getOrder() - b.getOrder();
    }
}
