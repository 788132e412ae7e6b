/*
 * Model for a message from JSON: its type string, its id and the content pieces that make up its
 * body.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class MessageInfo extends JsonModel {

    @PrefBinding(key = "type")
    public String type;

    @PrefBinding(key = "id")
    public int id;

    @PrefBinding(key = "content")
    public ArrayList<PostContent> content;

}
