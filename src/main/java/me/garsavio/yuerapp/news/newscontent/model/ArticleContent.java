/*
 * Model for an article, filled from JSON: a title, body text and a list of picture URI strings,
 * each read from the key named in its binding.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ArticleContent extends JsonModel {

    @PrefBinding(key = "title")
    public String title;

    @PrefBinding(key = "content")
    public String content;

    @PrefBinding(key = "pic_uri")
    public ArrayList<String> uriStrings = new ArrayList<>();

}
