/*
 * Row click on the problem detail list that opens the tapped item when the adapter returns a Post
 * for it.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.Post;

final class ProblemItemClickListener implements AdapterView.OnItemClickListener {

    final MineBaseProblemDetailActivity activity;

    ProblemItemClickListener(MineBaseProblemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object tag = parent.getItemAtPosition(position);
        // Null items and rows that are not a Post are ignored.
        if (tag != null && (tag instanceof Post)) {
            activity.viewProblemPost((Post) tag);
        }
    }
}
