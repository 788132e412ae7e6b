package me.garsavio.yuerapp.encyclopaedia.model;

import com.a.a.a.c_2;

/**
 * A doctor shown beside an answer; id is a String here, while WikiProblem.id is an int.
 */
public final class WikiDoctor {
    @c_2(a = "good_at")
    public String goodAt;
    @c_2(a = "hospital")
    public String hospital;
    @c_2(a = "id")
    public String id;
    @c_2(a = "image")
    public String image;
    @c_2(a = "name")
    public String name;
    @c_2(a = "title")
    public String title;
    final WikiProblem wikiProblem;

    public WikiDoctor(WikiProblem wikiProblem) {
        this.wikiProblem = wikiProblem;
    }
}
