package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.widget.Toast;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.model.consult.Problem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A deleted problem leaves the list; either way the progress dialog closes.
 */
final class DeleteProblemCallback implements OperationCallback {

    final ProblemHistoryFragment fragment;
    final ProgressDialogFragment progressDialog;
    final Problem data;

    DeleteProblemCallback(ProblemHistoryFragment fragment, ProgressDialogFragment progressDialog, Problem data) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.data = data;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        progressDialog.dismissAllowingStateLoss();
        fragment.mDataArray.remove(data);
        fragment.mAdapter.clearItems();
        fragment.mAdapter.addGroup(fragment.mDataArray, "");
        fragment.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        progressDialog.dismissAllowingStateLoss();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
