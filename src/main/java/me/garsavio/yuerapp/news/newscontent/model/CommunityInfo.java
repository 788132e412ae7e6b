/*
 * Model for a community, filled from JSON: its id, name, icon and counts of users, total posts and
 * posts today.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class CommunityInfo extends JsonModel {

    @PrefBinding(key = "id")
    public int id;

    @PrefBinding(key = "name")
    public String name;

    @PrefBinding(key = "total_user_num")
    public int totalUserNum;

    @PrefBinding(key = "total_post_num")
    public int totalPostNum;

    /**
     * Holds the value under the today_post_number key, which is a post count even though the field
     * is named for topics.
     */
    @PrefBinding(key = "today_post_number")
    public int todayTopicNumber;

    @PrefBinding(key = "icon")
    public String icon;
}
