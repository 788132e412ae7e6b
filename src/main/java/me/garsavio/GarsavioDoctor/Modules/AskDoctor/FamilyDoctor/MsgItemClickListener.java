package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

/**
 * A tapped message that belongs to a problem opens that problem.
 */
final class MsgItemClickListener implements AdapterView.OnItemClickListener {
    final FamilyDocMsgListFragment fragment;

    MsgItemClickListener(FamilyDocMsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FamilyDocMsgItem && !TextUtils.isEmpty(((FamilyDocMsgItem) item).problemId)) {
            NV.o(fragment, MineProblemDetailActivity.class, "f1", ((FamilyDocMsgItem) item).problemId);
        }
    }
}
