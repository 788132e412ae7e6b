/*
 * Resends one post from a problem detail screen. It sets the post's status to 49, starts a media
 * upload or a commit depending on content type, and redraws the list.
 */
package me.garsavio.yuerapp.askdoctor;

import android.text.TextUtils;

import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.modules.UploadMediaEvent;

final class PostCommitRunnable implements Runnable {

    final MineBaseProblemDetailActivity activity;
    final Post post;

    PostCommitRunnable(MineBaseProblemDetailActivity activity, Post post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public final void run() {
        this.post.setStatus(49);
        // Content types 119 and 67 take the upload route and are never committed here; every other
        // type is committed straight away.
        if (post.getContentType() == 119 || post.getContentType() == 67) {
            // media posts are uploaded first when they have no remote copy yet
            if (TextUtils.isEmpty(this.post.getRemoteURI()) && !TextUtils.isEmpty(this.post.getMediaURI())) {
                activity.getProblemEventBus().post(new UploadMediaEvent(post));
            }
        } else {
            activity.commitProblems(post);
        }
        activity.updateContentList();
    }
}
