/*
 * When the delete control is tapped, builds a confirmation AlertDialogFragment and shows it under
 * the tag "delete". The removal itself happens only in ConfirmDeleteListener.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class DeleteClickListener implements View.OnClickListener {
    final CommunityImageViewPagerActivity activity;

    DeleteClickListener(final CommunityImageViewPagerActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle("要删除这张照片么？");
        // OK must stay first, because ConfirmDeleteListener treats button index 0 as confirmation.
        dialog.setButtons(activity.getString(R.string.ok), activity.getString(R.string.cancel));
        dialog.setOnButtonClickListener(new ConfirmDeleteListener(this));
        activity.showDialog(dialog, "delete");
    }
}
