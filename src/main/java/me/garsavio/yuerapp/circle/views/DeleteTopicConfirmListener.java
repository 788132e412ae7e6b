/*
 * Runs when the user confirms deleting one of their topics. It sends a DeleteTopicRequest for that
 * topic's id, typed "topic". The answer goes to DeleteTopicResponseListener, which reaches back
 * through this object to the fragment and the topic.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.content.DialogInterface;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.api.DeleteTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class DeleteTopicConfirmListener implements DialogInterface.OnClickListener {
    final CircleTopic topic;
  final CircleUserTopicsFragment fragment;

    DeleteTopicConfirmListener(CircleUserTopicsFragment circleUserTopicsFragment, CircleTopic circleTopic) {
  this.fragment = circleUserTopicsFragment;
        this.topic = circleTopic;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        new StringBuilder("delete tag id: ").append(this.topic.id);
        DeleteTopicResponseListener deleteTopicResponseListener = new DeleteTopicResponseListener(this);
        DeleteTopicRequest deleteTopicRequest = new DeleteTopicRequest(this.topic.id);
        deleteTopicRequest.setParams("topic");
        deleteTopicRequest.setListener(deleteTopicResponseListener);
        // The second argument is null, so no fragment is handed to send; the result is handled
        // only by the listener set above.
        deleteTopicRequest.send((Context) this.fragment.getActivity(), (CYDoctorFragment) null);
    }
}
