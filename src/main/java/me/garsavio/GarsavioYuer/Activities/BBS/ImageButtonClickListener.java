package me.garsavio.GarsavioYuer.Activities.BBS;

import android.view.View;

final class ImageButtonClickListener implements View.OnClickListener {
    final BBSEditActivity activity;

    ImageButtonClickListener(BBSEditActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.addImage();
    }
}
