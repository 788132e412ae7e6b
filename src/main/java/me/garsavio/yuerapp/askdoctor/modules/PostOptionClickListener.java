/*
 * Handles a choice in the post options dialog built by ProblemDetailPresenter.showOptionDialog by
 * matching the tapped button's title against string resources. Copy puts the post's plain text on
 * the clipboard and shows a toast, resend posts a PostRef on the presenter's bus, delete posts a
 * PostEvent, and cancel closes the dialog.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.askdoctor.event.PostEvent;
import me.garsavio.yuerapp.askdoctor.event.PostRef;

final class PostOptionClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final Post post;
    final ChoiceDialogFragment dialog;
    final ProblemDetailPresenter presenter;

    PostOptionClickListener(ProblemDetailPresenter presenter, ChoiceDialogFragment dialog, Context context, Post post) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.context = context;
        this.post = post;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Choices are matched by title rather than by index because the set of buttons differs
        // from post to post; the index i is used only to look up the title in the dialog's list.
        String title = dialog.getButtonTitles().get(i);
        if (title.equals(context.getString(R.string.myproblem_copy))) {
            ((ClipboardManager) context.getSystemService("clipboard")).setText(post.getPlainContent());
            Toast.makeText(presenter.mActivity, R.string.myproblem_copy_success, Toast.LENGTH_SHORT).show();
        } else if (title.equals(context.getString(R.string.myproblem_resend))) {
            presenter.mEventBus.post(new PostRef(post));
        } else if (title.equals(context.getString(R.string.myproblem_delete))) {
            presenter.mEventBus.post(new PostEvent(post));
        } else if (title.equals(context.getString(R.string.cancel))) {
            dialogInterface.cancel();
        }
    }
}
