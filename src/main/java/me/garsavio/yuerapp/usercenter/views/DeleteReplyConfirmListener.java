/*
 * When the user confirms a deletion, sends a request to remove the given reply and passes the
 * outcome to a listener that updates the fragment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.content.DialogInterface;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.api.DeleteTopicRequest;
import me.garsavio.yuerapp.usercenter.model.CircleReply;

final class DeleteReplyConfirmListener implements DialogInterface.OnClickListener {
    final UserCommentSendFragment fragment;
    final CircleReply comment;

    DeleteReplyConfirmListener(UserCommentSendFragment fragmentParam,
                               CircleReply circleReply) {
        fragment = fragmentParam;
        comment = circleReply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new StringBuilder("delete reply id: ").append(comment.id);
        // The response listener keeps a reference to this object so that, when the result arrives,
        // it can reach both the fragment and the comment.
        DeleteReplyListener deleteReplyListener = new DeleteReplyListener(this);
        // The request is sent with the fragment's activity as context and with no fragment.
        new DeleteTopicRequest(comment.id).setParams("reply").setListener(deleteReplyListener)
                .send((Context) fragment.getActivity(), (CYDoctorFragment) null);
    }
}
