/*
 * Shows the user's text-consultation problems as a paged remote list, with Problem rows drawn by
 * ProblemHistoryHolder. Tap and long-press listeners receive this fragment and call back into
 * gotoDeleteProblem. That method picks a dialog by problem status, and deleteProblem sends the
 * actual delete request. A result code with bit 0x8000 set carries a new status for the row whose
 * position is the request code.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Dialog.ChoiceDialogFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.consult.Problem;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.DeleteProblemRequest;
import me.garsavio.model.f.request.ProblemListRequest2;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;

public class ProblemHistoryFragment extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(
                Problem.class, ProblemHistoryHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int offset) {
        // The base fragment's start and offset are passed through unchanged as the list request's
        // paging values.
        return new ProblemListRequest2(start, offset, super.getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ProblemItemClickListener(this);
    }

    @Override
    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return new ProblemItemLongClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        Resources resources = getResources();
        Drawable dr = new ColorDrawable(resources.getColor(android.R.color.transparent));
        this.getListView().setSelector(dr);
        // Together with the transparent selector, this shows rows with no divider and no tap
        // highlight.
        this.getListView().setDividerHeight(0);
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The high flag bit marks a result that carries the new problem status.
        if ((resultCode & 0x8000) != 0) {
            // Clearing the flag bit leaves the status, so resultCode 0x8003 gives status 3.
            int status = resultCode & ~0x8000;
            ((Problem)mAdapter.getItem(requestCode)).setProblemStatus(status);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Statuses 1, 2, 3, 7, 8, 9 and 10 get a plain delete confirmation. Every other status gets a
     * two-button dialog asking the user to rate first or delete anyway, handled by
     * RateOrDeleteListener.
     */
    final void gotoDeleteProblem(final Problem data) {
        Bundle args;
        ChoiceDialogFragment df = new ChoiceDialogFragment();
        if (data.getProblemStatus() != 3 &&
                data.getProblemStatus() != 7 &&
                data.getProblemStatus() != 1 &&
                data.getProblemStatus() != 2 &&
                data.getProblemStatus() != 9 &&
                data.getProblemStatus() != 10 &&
                data.getProblemStatus() != 8) {
            df.setTitle("还没有给医生评价，现在就去评一个吧")
                    .addButton(0, "先评价")
                    .addButton(0, "直接删除")
                    .setOnButtonClickListener(new RateOrDeleteListener(this, data));
        } else {
            df.setTitle(getString(StringRes.delete_problem_confirm_title))
                    .addButton(0, "删除")
                    .setOnButtonClickListener(new DeleteConfirmListener(this, data, df));
        }
        args = new Bundle();
        // The keys hp10 and hp11 give the dialog centered gravity and the dialog theme. Both
        // branches share them.
        args.putInt("hp10", Gravity.CENTER);
        args.putInt("hp11", StyleRes.cyDialogTheme);
        df.setArguments(args);
        df.show(getFragmentManager(), "");
    }

    /**
     * A progress dialog is shown before the request is sent. The callback gets that dialog and the
     * problem, so both are at hand when the reply arrives.
     */
    final void deleteProblem(Problem data) {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getFragmentManager(), "");

        DeleteProblemRequest operation = new DeleteProblemRequest(data.getProblemId(),
                new DeleteProblemCallback(this, progressDialog, data));
        this.getScheduler().sendOperation(operation);
    }
}
