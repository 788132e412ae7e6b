package me.garsavio.yuerapp.circle.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CircleReply {
    @SerializedName("id")
    public String id;

    @SerializedName("content")
    public String content;

    @SerializedName("created_time")
    public String createTime;

    @SerializedName("created_by")
    public CircleUserBrief author;

    @SerializedName("children_replies")
    public ArrayList<CircleReply> childrenReplies;

    @SerializedName("reply_to")
    public CircleUserBrief replyTo;

    @SerializedName("ancestor_id")
    public String ancestorId;

    /**
     * Flattens this reply and its direct children into a new list. Grandchildren are not added.
     * With null children the list holds only this reply.
     */
    public final ArrayList<CircleReply> getAllReplies() {
        ArrayList<CircleReply> allReplies = new ArrayList<CircleReply>();

        // Keep parent reply at the first item
        allReplies.add(this);

        if (childrenReplies != null) {
            allReplies.addAll(childrenReplies);
        }

        // Set current reply's ID as the ancestor ID of all collected replies
        for (CircleReply r : allReplies) {
            // This mutates the child objects in place, and the parent gets its own id as its
            // ancestorId.
            r.ancestorId = id;
        }

        return allReplies;
    }

    public final boolean isPraised(Context ctx) {
        return ctx.getSharedPreferences(getPraisePrefName(), Context.MODE_PRIVATE).getBoolean(this.id, false);
    }

    /**
     * Reads the current flag, then writes its inverse. Nothing is returned, so call isPraised to
     * read the new state.
     */
    public final void togglePraise(Context ctx) {
        ctx.getSharedPreferences(getPraisePrefName(), Context.MODE_PRIVATE).edit()
                .putBoolean(this.id, !isPraised(ctx))
                .apply();
    }

    /**
     * For example, "me.garsavio.yuerapp.circle.model.CircleReply.praise". That file is separate from
     * the topic one, so a reply and a topic with the same id keep separate flags.
     */
    private String getPraisePrefName() {
        return this.getClass().getName() + ".praise";
    }
}
