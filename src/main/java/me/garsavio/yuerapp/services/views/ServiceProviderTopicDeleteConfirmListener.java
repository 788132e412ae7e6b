/*
 * Confirm button of a topic delete dialog. It sends a DeleteTopicRequest for the topic it was
 * built with. ServiceProviderTopicDeleteCallback handles the reply and reads the same topic and
 * fragment back through this listener.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.content.DialogInterface;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.api.DeleteTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class ServiceProviderTopicDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ServiceProviderTopicsFragment fragment;
    final CircleTopic topic;

    ServiceProviderTopicDeleteConfirmListener(ServiceProviderTopicsFragment serviceProviderTopicsFragment, CircleTopic circleTopic) {
        this.fragment = serviceProviderTopicsFragment;
        this.topic = circleTopic;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new StringBuilder("delete tag id: ").append(this.topic.id);
        ServiceProviderTopicDeleteCallback mListener = new ServiceProviderTopicDeleteCallback(this);
        // The request goes out with the host activity as context and a null fragment; the dialog
        // is not dismissed in this method.
        new DeleteTopicRequest(topic.id).setParams("topic").setListener(mListener).send((Context) fragment.getActivity(), (CYDoctorFragment) null);
    }
}
