/*
 * Model for a post or floor from JSON, with nested community, owner, target user and message
 * models. It also holds flags for the viewer and the post's body as a list of content pieces.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PostDetail extends JsonModel {

    @PrefBinding(key = "floor_id")
    public int floorId;

    @PrefBinding(key = "can_delete")
    public boolean canDelete;

    @PrefBinding(key = "time")
    public String time;

    @PrefBinding(key = "community_id")
    public int communityId;

    @PrefBinding(key = "community_info")
    public CommunityInfo communityInfo;

    /**
     * Filled from the target_user_info key with the same UserInfo model that ownerInfo uses.
     */
    @PrefBinding(key = "target_user_info")
    public UserInfo targetUser;

    /**
     * Bound to the same post_id key as postId below, so the two fields get the same value.
     */
    @PrefBinding(key = "post_id")
    public int id;

    @PrefBinding(key = "post_id")
    public int postId;

    @PrefBinding(key = "is_floor")
    public boolean isFloor;

    @PrefBinding(key = "floor")
    public int floor;

    @PrefBinding(key = "is_me")
    public boolean isMe;

    @PrefBinding(key = "user_type")
    public String userType;

    @PrefBinding(key = "owner_info")
    public UserInfo ownerInfo;

    /**
     * Body of the post, kept as an ordered list of typed pieces such as text, images or audio.
     */
    @PrefBinding(key = "content")
    public ArrayList<PostContent> content;

    @PrefBinding(key = "message_info")
    public MessageInfo messageInfo;

    @PrefBinding(key = "target_message_info")
    public MessageInfo targetMessageInfo;

}
