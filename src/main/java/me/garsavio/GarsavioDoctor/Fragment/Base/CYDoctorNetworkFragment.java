/*
 * Adds an OperationScheduler that is created on first use and tied to the host activity, and
 * destroys it when the fragment is destroyed.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import me.garsavio.model.network.OperationScheduler;

/**
 * 需要完成网络操作的Fragment。持有一个TaskScheduler对象，在Fragment销毁时清理TaskScheduler
 */
public class CYDoctorNetworkFragment extends CYDoctorFragment {
    protected OperationScheduler scheduler;

    public OperationScheduler getScheduler() {
        if (scheduler == null) {
            // Built from getActivity, so the first call must come while the fragment is attached.
            scheduler = new OperationScheduler(getActivity());
        }
        return scheduler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scheduler is destroyed only if it was ever created.
        if (scheduler != null) {
            scheduler.destroy();
        }
    }

}
