/*
 * Reads a disease summary (id, name, digest) by hand from a JSONObject rather than through
 * PrefBinding, then exposes it read-only.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

public final class DiseaseDigest {
    private String mDigest;
    private int mDiseaseId;
    private String mName;

    public DiseaseDigest() {
        super();
    }

    /**
     * Missing keys give -1 for the id and "" for the text; returning this lets the call chain
     * after the constructor.
     */
    public final me.garsavio.model.consult.DiseaseDigest fromJSONObject(JSONObject json) {
        this.mDiseaseId = json.optInt("id", -1);
        this.mDigest = json.optString("digest", "");
        this.mName = json.optString("name", "");
        return this;
    }

    public final String getDigest() {
        return this.mDigest;
    }

    public final int getDiseaseId() {
        return this.mDiseaseId;
    }

    public final String getName() {
        return this.mName;
    }
}
