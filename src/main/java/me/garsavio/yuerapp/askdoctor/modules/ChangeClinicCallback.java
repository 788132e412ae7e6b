/*
 * Network callback for a change-clinic request sent by TriageModifyFragment. On failure it shows a
 * toast whose text depends on whether the action was change_start; on a true result it opens the
 * clinic list for change_start and dismisses the fragment for any other action.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.ToastErrorListener;

final class ChangeClinicCallback extends ToastErrorListener {
    final String action;
    final TriageModifyFragment fragment;

    ChangeClinicCallback(TriageModifyFragment triageModifyFragment, Context context, String changeAction) {
        super(context);
        fragment = triageModifyFragment;
        action = changeAction;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        String message = "网络状态存在问题，修改科室失败，请重新修改";
        if ("change_start".equals(action)) {
            message = "由于网络等原因您的修改科室请求未发送成功";
        }
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, me.garsavio.model.network.OperationResult result) {
        // A result that is not true is handled as a failure with a null exception, so the same
        // toast appears.
        if ((Boolean) result.getData()) {
            if ("change_start".equals(action)) {
                fragment.showClinicListDialog();
            } else {
                fragment.dismiss();
            }
        } else {
            operationExecutedFailed(operation, null);
        }
    }
}
