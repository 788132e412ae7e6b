package me.garsavio.GarsavioYuer.Activities.BBS;

import android.view.View;

final class ImageLongClickListener implements View.OnLongClickListener {
    final BBSEditActivity activity;

    ImageLongClickListener(BBSEditActivity activity) {
        this.activity = activity;
    }

    public final boolean onLongClick(View view) {
        activity.deleteImage(view);
        return true;
    }
}
