/*
 * Reads and writes a condition id paired with an InfoChannel, using org.json directly rather than
 * bindings. fromJSONObject fills both fields and returns this, and toJSONObject and toString write
 * them back out.
 */
package me.garsavio.model.consult;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConditionInfo {
    private final static String INFO_CHANNEL = "info_channel";
    private final static String CONDITION_ID = "condition_id";

    private int mConditionId;
    private InfoChannel mChannelInfo;

    public final ConditionInfo fromJSONObject(JSONObject object) {
        // A missing or non-numeric condition_id becomes -1.
        mConditionId = object.optInt(CONDITION_ID, -1);
        mChannelInfo = new InfoChannel().fromJSONObject(object
                .optJSONObject(INFO_CHANNEL));
        return this;
    }

    public final InfoChannel getChannelInfo() {
        return mChannelInfo;
    }

    public final int getConditionId() {
        return mConditionId;
    }

    /**
     * Reads mChannelInfo, which within this class only fromJSONObject sets, so that call comes
     * first. A JSONException is swallowed, and the object as built so far is returned.
     */
    public final JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put(CONDITION_ID, mConditionId);
            object.put(INFO_CHANNEL, mChannelInfo.toJSONObject());
        } catch (JSONException e) {
        }
        return object;
    }

    @Override
    public final String toString() {
        return toJSONObject().toString();
    }

}
