/*
 * Sends a praise request for a circle topic shown in a question row, and gives
 * PraiseResponseListener the topic's praised state so the reply can be applied to the row.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class PraiseClickListener implements View.OnClickListener {
    final Context context;
    final ServiceQuestionListViewHolder holder;
    final CircleTopic topic;

    PraiseClickListener(ServiceQuestionListViewHolder serviceQuestionListViewHolder, CircleTopic circleTopic, Context context) {
        this.holder = serviceQuestionListViewHolder;
        this.topic = circleTopic;
        this.context = context;
    }

    public final void onClick(View v) {
        // With no item listener the request is sent at once; with one, it is sent only if
        // onCheckLogin returns true.
        if (this.holder.mTopicItemListener == null || this.holder.mTopicItemListener.onCheckLogin()) {
            // isPraised is read before sending, so the reply is judged against the state at click
            // time.
            new PraiseRequest(this.topic.id).setParams(PraiseTargetType.topic, this.topic.author.id).setListener(new PraiseResponseListener(this, this.topic.isPraised(this.context))).send(this.context, (CYDoctorFragment) null);
        }
    }
}
