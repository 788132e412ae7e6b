/*
 * When the reply dialog is confirmed, posts the typed message as an answer to the chosen reply on
 * the fragment's topic. ItemReplyResponseListener handles the result.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.views.ReplyOkCallback;

final class ItemReplyOkListener implements ReplyOkCallback
{

    ItemReplyOkListener(ReplyActionListener actionListener, CircleReply circleReply) {
        owner = actionListener;
        reply = circleReply;
    }

    @Override
    public void onOkClick(String msg)
    {
        ItemReplyResponseListener listener = new ItemReplyResponseListener(this);
        // Passing reply ties the message to the reply being answered; the top-level path passes
        // null instead.
        new ReplyTopicRequest(owner.fragment.mTopic.id).setParams(msg, reply).setListener(listener).send(owner.fragment.getActivity(), owner.fragment);
    }

    final ReplyActionListener owner;
    final CircleReply reply;
}
