/*
 * Asks ProblemDetailPresenter to upload the media of the wrapped post.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import me.garsavio.model.consult.Post;

public final class UploadMediaEvent {
    public Post postToUpload;

    public UploadMediaEvent(Post post) {
        postToUpload = post;
    }
}
