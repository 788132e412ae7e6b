package me.garsavio.GarsavioYuer.Activities.BBS;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "我要说": opens the editor as a reply to the post shown.
 */
final class WantToSayClickListener implements View.OnClickListener {
    final BBSPostDetailActivity activity;

    WantToSayClickListener(BBSPostDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NV.o(activity, BBSEditActivity.class, "bbs_post_title", activity.title, "bbs_post_id", activity.postId);
    }
}
