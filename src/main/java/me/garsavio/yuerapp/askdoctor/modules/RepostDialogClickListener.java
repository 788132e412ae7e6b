/*
 * Handles the resend confirmation dialog from ProblemDetailPresenter.showRepostDialog. Button
 * index 0, the resend button that was set first, posts a PostRef for the post on the presenter's
 * bus; any other index dismisses the dialog.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.DialogInterface;

import me.garsavio.model.consult.Post;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.yuerapp.askdoctor.event.PostRef;

final class RepostDialogClickListener implements DialogInterface.OnClickListener {
    final Post post;
    final AlertDialogFragment dialog;
    final ProblemDetailPresenter presenter;

    RepostDialogClickListener(ProblemDetailPresenter presenter, Post post, AlertDialogFragment dialog) {
        this.presenter = presenter;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            presenter.mEventBus.post(new PostRef(post));
        } else {
            dialog.dismiss();
        }
    }
}
