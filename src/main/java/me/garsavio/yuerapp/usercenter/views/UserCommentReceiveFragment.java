/*
 * Shows, as a list, the circle replies fetched by MyRepliesRequest(true), drawing each row with
 * UserCommentReceiveViewHolder and reacting to its callbacks. onCreate turns off automatic loading
 * and registers the holder type and this fragment as the child-view listener; onViewCreated styles
 * the list and then starts the load. Tapping a row opens its topic_url, tapping an avatar opens
 * that author's service-provider page unless the author is the signed-in user, and tapping reply
 * opens a reply dialog filled from the row.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.circle.model.CircleUserBrief;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.model.CircleReply;
import me.garsavio.yuerapp.usercenter.request.MyRepliesRequest;

public class UserCommentReceiveFragment extends BaseListFragment<CircleReply, List<CircleReply>> implements CommentActionListener {

    /**
     * Copies the author's id and nickname, the ancestor reply id and the reply id from the
     * user-center CircleReply into a circle-package CircleReply, which is the type the dialog
     * takes; the original row and the copy both go to the OK listener.
     */
    private void showReplyDialog(final CircleReply userComment) {
        CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();
        me.garsavio.yuerapp.circle.model.CircleReply reply = new me.garsavio.yuerapp.circle.model.CircleReply();
        CircleUserBrief user = new CircleUserBrief();
        user.nickname = userComment.author.nickname;
        user.id = userComment.author.id;
        reply.author = user;
        reply.ancestorId = userComment.ancestorReplyId;
        reply.id = userComment.id;
        dialog.setReply(reply);
        dialog.setOnOkClickListener(
                new ReplyDialogOkListener(UserCommentReceiveFragment.this, userComment, reply));
        showDialog(dialog);
    }

    @Override
    protected ApiRequest getRequest(final int pageIndex, final int pageSize) {
        return new MyRepliesRequest(true);
    }

    @Override
    public void onAvatorClick(CircleReply userComment) {
        // user stays null when the author's id equals the session's userId, so tapping your own
        // avatar opens nothing.
        CircleUser user = null;
        if (UserSession.getInstance(getActivity()).userId != userComment.author.id) {
            user = userComment.author;
        }
        if (user == null) {
            return;
        }
        // The author's id and nickname are passed to the provider page as extras.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", user.id)
                .putKeyValueExtras("service_provider_name", user.nickname)
                .startActivity(getActivity());
        }

    @Override
    public void onClick(final View view) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Automatic loading is off; onViewCreated starts the load once the list view exists.
        this.setAutoLoadData(false);
        this.getAdapter().setChildViewOnClickListener(this);
        this.getAdapter().addViewHolder(CircleReply.class, UserCommentReceiveViewHolder.class);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        CircleReply adapter = (CircleReply) parent.getItemAtPosition(position);
        UrlHandler.handleUrl(this.getActivity(), adapter.topic_url);
    }

    @Override
    public void onReplyClick(final CircleReply userComment) {
        this.showReplyDialog(userComment);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setDividerHeight(1);
        this.loadingData(true);
        this.getStatusManager().setEmptyMsg(this.getString(R.string.empty_usercenter_comment_receive));
    }
}
