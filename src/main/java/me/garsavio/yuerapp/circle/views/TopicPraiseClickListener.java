/*
 * Sends a praise request when the praise control on a topic row is tapped. The holder's topic item
 * listener can stop the tap through onCheckLogin. The request targets the topic and its author,
 * and the praise state read at tap time goes to TopicPraiseResponseListener so the answer can be
 * compared with it.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;

final class TopicPraiseClickListener implements View.OnClickListener {
    final CircleTopicBaseViewHolder holder;
    final CircleTopic topic;
    final Context context;

    TopicPraiseClickListener(CircleTopicBaseViewHolder holder, CircleTopic topic, Context context) {
        this.holder = holder;
        this.topic = topic;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set, the login check is skipped and the request is sent.
        if(this.holder.mTopicItemListener != null && !this.holder.mTopicItemListener.onCheckLogin()) {
            return;
        }

        // The null is cast so the call resolves to the send overload taking a CYDoctorFragment.
        new PraiseRequest(this.topic.id).setParams(PraiseTargetType.topic, this.topic.author.id).setListener(new TopicPraiseResponseListener(this, this.topic.isPraised(this.context))).send(this.context, ((CYDoctorFragment)null));
    }
}
