/*
 * Long press on the problem detail list that wraps the pressed Post in a PostHolder and posts it
 * on the problem event bus.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.event.PostHolder;

final class ProblemItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final MineProblemDetailActivity activity;

    ProblemItemLongClickListener(MineProblemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object tag = parent.getItemAtPosition(position);
        if (tag instanceof Post) {
            activity.getProblemEventBus().post(new PostHolder((Post) tag));
        }
        // Returning false leaves the long press unconsumed, so other long-click handling can still
        // see it.
        return false;
    }
}
