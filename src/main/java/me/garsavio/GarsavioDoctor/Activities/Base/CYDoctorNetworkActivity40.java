package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.GarsavioDoctor.net.TaskScheduler;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * Adds a lazily created TaskScheduler that is destroyed along with the activity.
 */
@URLRegister
public abstract class CYDoctorNetworkActivity40 extends CYDoctorActivity40 {
    protected TaskScheduler scheduler;

    public TaskScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new TaskScheduler(this);
        }
        return scheduler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if getScheduler was never called.
        if (scheduler != null) {
            scheduler.destroy();
        }
    }
}
