/*
 * Pairs a tag with its keywords string, bound to the "tag" and "keywords" keys and editable
 * through setters.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class KeywordTag extends JsonModel {
    private static final String KEYWORDS = "keywords";
    private static final String TAG = "tag";
    private static final long serialVersionUID = 1;
    @PrefBinding(key = "keywords")
    private String mKeywords;
    @PrefBinding(key = "tag")
    private String mTag;

    /**
     * Both fields start as "" so the getters return empty strings, not null, before any parse or
     * set.
     */
    public KeywordTag() {
        super();
        this.mKeywords = "";
        this.mTag = "";
    }

    public final String getKeywords() {
        return this.mKeywords;
    }

    public final String getTag() {
        return this.mTag;
    }

    public final void setKeywords(String keywords) {
        this.mKeywords = keywords;
    }

    public final void setTag(String tag) {
        this.mTag = tag;
    }
}
