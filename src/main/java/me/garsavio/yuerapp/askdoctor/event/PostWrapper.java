/*
 * Wraps one Post; the field keeps the exact reference passed, which may be null.
 */
package me.garsavio.yuerapp.askdoctor.event;

import me.garsavio.model.consult.Post;

public final class PostWrapper {
    public Post post;

    public PostWrapper(Post post) {
        this.post = post;
    }
}
