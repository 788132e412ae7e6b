package me.garsavio.yuerapp.encyclopaedia.model;

import com.a.a.a.c_2;

/**
 * The owning category is fixed by the constructor and never reassigned.
 */
public final class WikiEntry {
    @c_2(a = "content")
    public String content;
    @c_2(a = "name")
    public String name;
    final WikiCategory wikiCategory;

    public WikiEntry(WikiCategory wikiCategory) {
        this.wikiCategory = wikiCategory;
    }
}
