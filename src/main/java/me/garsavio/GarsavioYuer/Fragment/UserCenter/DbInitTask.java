package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.base.activity.CommonWebViewActivity;

/**
 * A tapped message of a followed doctor opens its page, as the message flow opens a message's page.
 */
final class DbInitTask implements AdapterView.OnItemClickListener {
    final MyPersonalDoctorFragment fragment;

    DbInitTask(MyPersonalDoctorFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof MessageFlowItem && !TextUtils.isEmpty(((MessageFlowItem) item).getUrl())) {
            MessageFlowItem message = (MessageFlowItem) item;
            NV.o(fragment, CommonWebViewActivity.class, "z6", message.getTitle(), "z5", message.getUrl());
        }
    }
}
