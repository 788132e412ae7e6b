package me.garsavio.yuerapp.update.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed version-check reply, saying whether an update is needed and carrying its details.
 */
public final class UpdateResponse {
    @SerializedName("is_need_update")
    public boolean isNeedUpdate;

    @SerializedName("data")
    public UpdateData data;
}
