/*
 * Carries a single Post reference, set once by the constructor but still public and mutable.
 */
package me.garsavio.yuerapp.askdoctor.event;

import me.garsavio.model.consult.Post;

public final class PostRef {
    public Post post;

    public PostRef(Post post) {
        this.post = post;
    }
}
