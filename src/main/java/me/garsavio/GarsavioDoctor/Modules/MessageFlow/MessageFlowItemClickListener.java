package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDocMsgListActivity;
import me.garsavio.GarsavioDoctor.Modules.CYAssist.CYAssistListActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerActivity;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.base.activity.CommonWebViewActivity;

/**
 * A tapped message is read and opens: the step counter, the assistant's messages, a health plan's
 * tip, the messages with a followed doctor, or the message's page.
 */
final class MessageFlowItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFlowListFragment fragment;

    MessageFlowItemClickListener(MessageFlowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        if (!(object instanceof MessageFlowItem)) {
            return;
        }
        MessageFlowItem item = (MessageFlowItem) object;
        item.setHasNew(false);
        fragment.sendBadgeBroadcast();
        if (MessageFlowItem.TYPE_STEP_COUNTER.equals(item.getType())) {
            NV.o(fragment, PedometerActivity.class);
        } else if ("GARSAVIO_ZHUSHOU".equals(item.getType())) {
            PreferenceUtils.set(fragment.getAppContext(), MessageFlowListFragment.KEY_ZHUSHOU_TIME, item.getMessageTime());
            NV.o(fragment, CYAssistListActivity.class);
        } else if (item.getContent() != null && item.getContent().getTip() != null) {
            fragment.addToHasRead(item.getContent().getPlanId(), item.getContent().getTip().getTipId());
            fragment.startActivity(item.getContent().getTip().getIntent(fragment.getActivity()));
        } else if (item.getContent() != null && !TextUtils.isEmpty(item.getContent().getDoctorId())) {
            NV.o(fragment, FamilyDocMsgListActivity.class, "f4", item.getContent().getDoctorId(),
                    "f5", item.getContent().getDoctorName());
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            NV.o(fragment, CommonWebViewActivity.class, "z6", item.getTitle(), "z5", item.getUrl());
        }
    }
}
