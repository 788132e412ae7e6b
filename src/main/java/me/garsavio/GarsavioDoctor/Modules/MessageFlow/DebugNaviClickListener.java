package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.view.View;

import me.garsavio.base.debug.DebugDialogFragment;

/**
 * The debug button of debug builds opens the debug dialog.
 */
final class DebugNaviClickListener implements View.OnClickListener {
    final MessageFlowListFragment fragment;

    DebugNaviClickListener(MessageFlowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new DebugDialogFragment().show(fragment.getFragmentManager(), "");
    }
}
