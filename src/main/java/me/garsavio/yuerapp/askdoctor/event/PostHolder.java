/*
 * Holds one Post in a public mutable field, stored as passed without copying.
 */
package me.garsavio.yuerapp.askdoctor.event;

import me.garsavio.model.consult.Post;

public final class PostHolder {
    public Post post;

    public PostHolder(Post post) {
        this.post = post;
    }
}
