package me.garsavio.GarsavioYuer.Fragment.BBS;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.Activities.BBS.BBSPostDetailActivity;
import me.garsavio.GarsavioYuer.data.BBSPostItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped post opens its floors; the list's other rows (refresh header, footer) hold no post.
 */
final class PostItemClickListener implements AdapterView.OnItemClickListener {
    final BBSPostFragment fragment;

    PostItemClickListener(BBSPostFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof BBSPostItem) {
            BBSPostItem post = (BBSPostItem) item;
            NV.o(fragment, BBSPostDetailActivity.class, "bbs_post_title", post.title, "bbs_post_id", post.id);
        }
    }
}
