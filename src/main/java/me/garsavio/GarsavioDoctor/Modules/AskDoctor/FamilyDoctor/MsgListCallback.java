package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor and the messages loaded: newer messages are added after those shown (appending), or
 * the whole list is replaced; the ask bar shows once a doctor is known.
 */
final class MsgListCallback implements OperationCallback {
    final FamilyDocMsgListFragment fragment;
    final boolean appending;

    MsgListCallback(FamilyDocMsgListFragment fragment, boolean appending) {
        this.fragment = fragment;
        this.appending = appending;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        FamilyDocMsgLocalData data = (FamilyDocMsgLocalData) result.getData();
        if (data == null || data.mMessageList == null) {
            operationExecutedFailed(op, null);
            return;
        }
        if (data.mDoctorDetail != null) {
            fragment.mDoctorDetail = data.mDoctorDetail;
        }
        fragment.refreshListView(appending, data.mMessageList);
        View tabbar = fragment.getView() == null ? null : fragment.getView().findViewById(IdRes.family_doc_msg_list_ll_tabbar);
        if (tabbar != null && fragment.mDoctorDetail != null) {
            tabbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (appending) {
            fragment.setListStatus(LoadState.STATE_IDLE);
            fragment.showToast(StringRes.default_network_error);
        } else {
            fragment.setListStatus(LoadState.STATE_ERROR, StringRes.default_network_error);
        }
    }
}
