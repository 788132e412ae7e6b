/*
 * When the clinic dialog is cancelled, sends a change_abort request through the fragment, passing
 * -1 as the clinic id because no clinic was chosen.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import me.garsavio.yuerapp.askdoctor.CancelListener;

final class ChangeClinicCancelListener implements CancelListener {

    final TriageModifyFragment fragment;

    ChangeClinicCancelListener(TriageModifyFragment triageModifyFragment) {
        fragment = triageModifyFragment;
    }

    @Override
    public final void onCancel() {
        fragment.sendChangeClinicRequest("change_abort", -1);
    }
}
