/*
 * Gives network pages one OperationScheduler per activity, built on first use and destroyed in
 * onDestroy after the parent's cleanup.
 */
package me.garsavio.base.activity;

import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.model.network.OperationScheduler;

/**
 * Adds a lazily created OperationScheduler that is destroyed along with the activity.
 */
@URLRegister
public abstract class CYDoctorNetworkActivity40 extends CYDoctorActivity40 {
    protected OperationScheduler scheduler;

    public OperationScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new OperationScheduler(this);
        }
        return scheduler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduler != null) {
            scheduler.destroy();
        }
    }
}
