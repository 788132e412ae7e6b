/*
 * Gson payload holding a body list, of which LiveMessage converts only the first, and ext
 * attributes copied onto messages.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class LiveMessagePayload
{

    @SerializedName(value = "bodies")
    public List<LiveMessageBody> bodies;

    @SerializedName(value = "ext")
    public HashMap<String, Object> ext;
}
