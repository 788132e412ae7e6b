/*
 * On click, cancels the countdown first so its onFinish cannot dismiss the fragment again, then
 * dismisses the fragment.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class TriageCancelClickListener implements View.OnClickListener {
    final TriageModifyFragment fragment;

    TriageCancelClickListener(TriageModifyFragment triageModifyFragment) {
        fragment = triageModifyFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.mTimer.cancel();
        fragment.dismiss();
    }
}
