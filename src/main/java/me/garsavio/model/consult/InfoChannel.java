/*
 * Holds one information channel and converts it to and from org.json objects under fixed
 * info_channel_* keys. fromJSONObject fills all six fields from an object and returns this, so it
 * can be chained after the no-argument constructor. toJSONObject writes the same six keys back,
 * and toString prints that JSON text.
 */
package me.garsavio.model.consult;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoChannel {
    /**
     * Both fromJSONObject and toJSONObject use these keys, so renaming one changes the read format
     * and the write format together.
     */
    private static final String INFO_CHANNEL_DIGEST = "info_channel_digest";
    private static final String INFO_CHANNEL_ID = "info_channel_id";
    private static final String INFO_CHANNEL_IMAGE = "info_channel_image";
    private static final String INFO_CHANNEL_NAME = "info_channel_name";
    private static final String INFO_CHANNEL_SUB_TYPE = "info_channel_sub_type";
    private static final String INFO_CHANNEL_TYPE = "info_channel_type";
    private String mChannelInfoDigest;

    /**
     * Set to -1 by fromJSONObject when info_channel_id is missing or not a number.
     */
    private int mChannelInfoId;

    private String mChannelInfoImage;
    private String mChannelInfoName;
    private String mChannelInfoSubType;
    private String mChannelInfoType;

    /**
     * The fields stay null, and the id stays 0, until fromJSONObject runs.
     */
    public InfoChannel() {
    }

    public final InfoChannel fromJSONObject(JSONObject garsavioJsonObject) {
        // The opt* getters do not throw on a missing key: an absent string becomes "" and an
        // absent id becomes -1.
        this.mChannelInfoDigest = garsavioJsonObject.optString(INFO_CHANNEL_DIGEST, "");
        this.mChannelInfoId = garsavioJsonObject.optInt(INFO_CHANNEL_ID, -1);
        this.mChannelInfoImage = garsavioJsonObject.optString(INFO_CHANNEL_IMAGE, "");
        this.mChannelInfoName = garsavioJsonObject.optString(INFO_CHANNEL_NAME, "");
        this.mChannelInfoSubType = garsavioJsonObject.optString(INFO_CHANNEL_SUB_TYPE, "");
        this.mChannelInfoType = garsavioJsonObject.optString(INFO_CHANNEL_TYPE, "");
        return this;
    }

    public final String getChannelInfoDigest() {
        return this.mChannelInfoDigest;
    }

    public final int getChannelInfoId() {
        return this.mChannelInfoId;
    }

    public final String getChannelInfoImage() {
        return this.mChannelInfoImage;
    }

    public final String getChannelInfoName() {
        return this.mChannelInfoName;
    }

    public final String getChannelInfoSubType() {
        return this.mChannelInfoSubType;
    }

    public final String getChannelInfoType() {
        return this.mChannelInfoType;
    }

    public final JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // Any JSONException from put is swallowed, and the object is returned holding whatever
        // keys were added before the failure.
        try {
            json.put(INFO_CHANNEL_ID, this.mChannelInfoId);
            json.put(INFO_CHANNEL_NAME, this.mChannelInfoName);
            json.put(INFO_CHANNEL_TYPE, this.mChannelInfoType);
            json.put(INFO_CHANNEL_SUB_TYPE, this.mChannelInfoSubType);
            json.put(INFO_CHANNEL_DIGEST, this.mChannelInfoDigest);
            json.put(INFO_CHANNEL_IMAGE, this.mChannelInfoImage);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public final String toString() {
        // A new JSONObject is built on each call, so the text always shows the current field
        // values.
        return toJSONObject().toString();
    }
}
