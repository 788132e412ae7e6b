/*
 * Image descriptor that converts itself to and from org.json objects directly, not through
 * JsonModel. fromJSONObject fills the URL, type and id in place and returns this for chaining,
 * toJSONObject writes the same three keys back, and toString prints that JSON.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片信息模型类
 */
public final class ImageInfo {

    private static final String INDEX_IMAGE_ID = "id";

    private String mImageUrl = "";
    private static final String INDEX_IMAGE_TYPE = "type";

    private String mType = "";

    private static final String INDEX_IMAGE_URL = "image_url";

    private int mImageId = -1;

    public final ImageInfo fromJSONObject(JSONObject jsonObj) {
        // A null object leaves all three fields unchanged and still returns this.
        if (null != jsonObj) {
            mImageUrl = jsonObj.optString(INDEX_IMAGE_URL, "");
            mType = jsonObj.optString(INDEX_IMAGE_TYPE);
            mImageId = jsonObj.optInt(INDEX_IMAGE_ID, -1);
        }
        return this;
    }

    public final int getImageId() {
        return mImageId;
    }

    public final String getImageType() {
        return mType;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Depends on the type alone; an image with a URL but an empty or missing type counts as empty.
     */
    public final boolean isEmpty() {
        return TextUtils.isEmpty(mType);
    }

    public final JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(INDEX_IMAGE_URL, mImageUrl);
            jsonObject.put(INDEX_IMAGE_TYPE, mType);
            jsonObject.put(INDEX_IMAGE_ID, mImageId);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Override
    public final String toString() {
        return toJSONObject().toString();
    }
}
