package me.garsavio.GarsavioDoctor.Modules.ReplyBoard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.modules.replyboard.reply.Reply;

/**
 * A tapped comment opens the item it was made on, where the reply knows one (a news entry).
 */
final class ReplyItemClickListener implements AdapterView.OnItemClickListener {

    final ReplyBoardListFragment fragment;

    ReplyItemClickListener(ReplyBoardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Reply) {
            Intent intent = ((Reply) item).getIntent(fragment.getActivity());
            if (intent != null) {
                fragment.startActivity(intent);
            }
        }
    }
}
