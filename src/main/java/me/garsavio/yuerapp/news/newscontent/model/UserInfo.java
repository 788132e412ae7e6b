/*
 * Model for a user from JSON: name, image and title, flags for me, owner, doctor, joined and
 * signed, a level and a percentage.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UserInfo extends JsonModel {

    @PrefBinding(key = "is_me")
    public boolean isMe;

    @PrefBinding(key = "name")
    public String name;

    @PrefBinding(key = "image")
    public String image;

    @PrefBinding(key = "title")
    public String title;

    @PrefBinding(key = "is_owner")
    public boolean isOwner;

    @PrefBinding(key = "is_doctor")
    public boolean isDoctor;

    @PrefBinding(key = "level")
    public int level;

    /**
     * Bound to the plain joined key, and likewise isSigned to signed, without the is_ prefix that
     * other flags use.
     */
    @PrefBinding(key = "joined")
    public boolean isJoined;

    @PrefBinding(key = "signed")
    public boolean isSigned;

    @PrefBinding(key = "percentage")
    public double percentage;

}
