package me.garsavio.GarsavioYuer.Activities.BBS;

import android.view.View;

final class PostSubmitClickListener implements View.OnClickListener {
    final BBSEditActivity activity;

    PostSubmitClickListener(BBSEditActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.postContent();
    }
}
