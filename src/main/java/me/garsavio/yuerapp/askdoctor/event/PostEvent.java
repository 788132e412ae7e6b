/*
 * Event wrapping one Post; the reference is stored as passed, null included.
 */
package me.garsavio.yuerapp.askdoctor.event;

import me.garsavio.model.consult.Post;

public final class PostEvent {
    public Post post;

    public PostEvent(Post post) {
        this.post = post;
    }
}
