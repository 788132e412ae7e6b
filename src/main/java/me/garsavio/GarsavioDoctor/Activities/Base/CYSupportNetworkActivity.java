package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.GarsavioDoctor.net.TaskScheduler;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister
public abstract class CYSupportNetworkActivity extends CYSupportActivity {
    protected TaskScheduler scheduler;

    /**
     * Created on first use; onDestroy destroys it only if it was created.
     */
    public TaskScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new TaskScheduler(this);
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

    public void showExceptionToast(final Exception xcp) {
        showExceptionToast(xcp, getString(StringRes.default_network_error));
    }

    /**
     * A null exception shows bakText; otherwise the exception's toString() is shown.
     */
    protected void showExceptionToast(final Exception xcp, final String bakText) {
        if (xcp == null) {
            showToast(bakText);
        } else {
            showToast(xcp.toString());
        }
    }
}
