/*
 * JSON model for a problem's assess_info: level, tag keys and good-at tags bind to their JSON
 * keys.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

import java.util.ArrayList;

final class ProblemAssessDetail extends JsonModel {
    @PrefBinding(key = "level")
    public String level;
    @PrefBinding(key = "tag_keys")
    public ArrayList<String> tagKeys;
    @PrefBinding(key = "goodat_tags")
    public ArrayList<String> goodatTags;
    final ProblemAssessRequest owner;
    
    private ProblemAssessDetail(ProblemAssessRequest owner) {
        this.owner = owner;
    }

    /**
     * The byte is ignored; this constructor only opens the private one to the package.
     */
    ProblemAssessDetail(ProblemAssessRequest owner, byte ignored) {
        this(owner);
    }
}
