package me.garsavio.GarsavioYuer.Fragment.BBS;

import android.view.View;

import me.garsavio.GarsavioYuer.Activities.BBS.BBSEditActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "一键发帖": a new post, so no title or post id goes to the editor.
 */
final class PostButtonClickListener implements View.OnClickListener {
    final BBSPostFragment fragment;

    PostButtonClickListener(BBSPostFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NV.o(fragment, BBSEditActivity.class);
    }
}
