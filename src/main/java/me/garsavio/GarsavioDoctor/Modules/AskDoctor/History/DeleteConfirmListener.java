package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Dialog.ChoiceDialogFragment;
import me.garsavio.model.consult.Problem;

/**
 * The delete button of the confirmation deletes the problem.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final ProblemHistoryFragment fragment;
    final Problem data;
    final ChoiceDialogFragment dialog;

    DeleteConfirmListener(ProblemHistoryFragment fragment, Problem data, ChoiceDialogFragment dialog) {
        this.fragment = fragment;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        if (which == 0) {
            fragment.deleteProblem(data);
        }
    }
}
