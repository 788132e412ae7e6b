/*
 * Posted by PostUploadCallback with the post and whether its upload succeeded.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import me.garsavio.model.consult.Post;

public final class UploadResultEvent {
    public Post post;
    public boolean success;

    public UploadResultEvent(boolean flag, Post post) {
        success = flag;
        this.post = post;
    }
}
