package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.views.ReplyOkCallback;

final class ItemReplyOkListener implements ReplyOkCallback
{

    ItemReplyOkListener(ReplyActionListener replyactionlistener, CircleReply circlereply) {
        owner = replyactionlistener;
        reply = circlereply;
    }

    @Override
    public void onOkClick(String msg)
    {
        ItemReplyResponseListener itemreplyresponselistener = new ItemReplyResponseListener(this);
        (new ReplyTopicRequest(owner.fragment.mTopic.id)).setParams(msg, reply).setListener(itemreplyresponselistener).send(owner.fragment.getActivity(), owner.fragment);
    }

    final ReplyActionListener owner;
    final CircleReply reply;
}
