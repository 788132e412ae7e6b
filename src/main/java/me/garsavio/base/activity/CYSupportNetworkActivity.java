/*
 * Lends each page one OperationScheduler, created on first request by getScheduler and destroyed
 * along with the page. It also turns exceptions into toasts with a default network-error text.
 */
package me.garsavio.base.activity;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.model.network.OperationScheduler;

@URLRegister
public abstract class CYSupportNetworkActivity extends CYSupportActivity {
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

    public void showExceptionToast(final Exception xcp) {
        showExceptionToast(xcp, getString(R.string.default_network_error));
    }

    /**
     * A null exception shows bakText, and any other exception shows its toString().
     */
    protected void showExceptionToast(final Exception xcp, final String bakText) {
        if (xcp == null) {
            showToast(bakText);
        } else {
            showToast(xcp.toString());
        }
    }
}
