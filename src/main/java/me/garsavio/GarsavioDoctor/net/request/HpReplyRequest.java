package me.garsavio.GarsavioDoctor.net.request;

/**
 * A comment on a health programme's tip, or (with the id of the comment it answers, not -1) a
 * reply to a comment.
 */
public class HpReplyRequest {
    final int programId;
    final int tipId;
    final String content;
    final int commentId;

    public HpReplyRequest(int programId, int tipId, String content, int commentId) {
        this.programId = programId;
        this.tipId = tipId;
        this.content = content;
        this.commentId = commentId;
    }
}
