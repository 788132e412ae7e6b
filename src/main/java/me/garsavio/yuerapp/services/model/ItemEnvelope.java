/*
 * A typed wrapper pairing a type string with a payload; data is declared as LiveRoom, so Gson
 * parses the payload into that shape.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class ItemEnvelope {

    public static final String TYPE_SERVICE = "service";
    public static final String TYPE_LIVE = "live";

    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public LiveRoom data;
}
