/*
 * Lists the replies fetched by MyRepliesRequest(false) with UserCommentSendViewHolder and lets the
 * user delete them. Each row's delete button carries its CircleReply as a tag; the fragment is
 * registered as the adapter's child-view click listener, and onClick reads that tag to open a
 * confirmation dialog wired to DeleteReplyConfirmListener. refreshAfterDeleteTag drops a reply
 * from the adapter's list. Row taps open the reply's topic_url, and loading starts from
 * onViewCreated rather than automatically.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.usercenter.model.CircleReply;
import me.garsavio.yuerapp.usercenter.request.MyRepliesRequest;
import me.garsavio.yuerapp.global.UrlHandler;

public class UserCommentSendFragment extends BaseListFragment<CircleReply, List<CircleReply>> implements View.OnClickListener {

    /**
     * Holds the current confirmation dialog, replaced each time a new one is shown.
     */
    AlertDialog mDeleteConfirmDialog;

    final void refreshAfterDeleteTag(CircleReply comment) {
        // List.remove(Object) drops the first element equal to comment and does nothing if none
        // matches; notifyDataSetChanged then redraws the list.
        getAdapter().getData().remove(comment);
        getAdapter().notifyDataSetChanged();
    }

    private void showDeleteConfirmDialog(@android.support.annotation.NonNull final CircleReply comment) {
        // TextUtils.isEmpty is true for null or an empty string, so replies without an id get no
        // dialog.
        if (TextUtils.isEmpty(comment.id)) {
            return;
        }
        // Any earlier dialog is dismissed first, so two confirmations are never stacked.
        if (this.mDeleteConfirmDialog != null) {
            this.mDeleteConfirmDialog.dismiss();
            this.mDeleteConfirmDialog = null;
        }

        DeleteReplyConfirmListener positiveListener = new DeleteReplyConfirmListener(this, comment);
        this.mDeleteConfirmDialog = new AlertDialog.Builder(getActivity()).setMessage("确定删除吗？").setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, new DeleteDialogDismissListener(this)).create();
        this.mDeleteConfirmDialog.setCanceledOnTouchOutside(true);
        this.mDeleteConfirmDialog.show();

    }

    @Override
    protected ApiRequest getRequest(final int pageIndex, final int pageSize) {
        return new MyRepliesRequest(false);
    }

    @Override
    public void onClick(View v) {
        // The tag is the CircleReply that UserCommentSendViewHolder.setData stored on the delete
        // button.
        showDeleteConfirmDialog((CircleReply) v.getTag());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setAutoLoadData(false);
        this.getAdapter().addViewHolder(CircleReply.class,
                UserCommentSendViewHolder.class);
        this.getAdapter().setChildViewOnClickListener(this);

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final CircleReply adapter = (CircleReply) parent.getItemAtPosition(position);
        UrlHandler.handleUrl(this.getActivity(), adapter.topic_url);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setDividerHeight(1);
        this.loadingData(true);
        this.getStatusManager().setEmptyMsg(this
                .getString(R.string.empty_usercenter_comment_send));
    }
}
