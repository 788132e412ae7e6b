/*
 * JSON model for assess_info: level and the tag list bind to the keys "level" and "tag_keys", and
 * owner points back to the request.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

import java.util.ArrayList;

final class AssessDetail extends JsonModel {
    @PrefBinding(key = "level")
    public String level;
    @PrefBinding(key = "tag_keys")
    public ArrayList<String> tagKeys;
    final AbstractAssessRequest owner;
    
    private AssessDetail(AbstractAssessRequest owner) {
        this.owner = owner;
    }

    /**
     * This is the only non-private constructor; the byte value is ignored.
     */
    AssessDetail(AbstractAssessRequest owner, byte ignored) {
        this(owner);
    }
}
