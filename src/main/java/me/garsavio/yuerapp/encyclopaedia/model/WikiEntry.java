/*
 * Gson model of one symptom or disease entry, a name and its text. The wikiCategory link is set
 * only through the constructor.
 */
package me.garsavio.yuerapp.encyclopaedia.model;

import com.google.gson.annotations.SerializedName;

public final class WikiEntry {
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "name")
    public String name;
    final WikiCategory wikiCategory;

    public WikiEntry(WikiCategory wikiCategory) {
        this.wikiCategory = wikiCategory;
    }
}
