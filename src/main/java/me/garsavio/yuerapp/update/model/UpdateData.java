/*
 * Update details nested in UpdateResponse.data, holding the download link, version and notes, plus
 * a reference to the enclosing response passed to the constructor.
 */
package me.garsavio.yuerapp.update.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateData {
    final UpdateResponse response;

    public UpdateData(UpdateResponse updateResponse) {
        this.response = updateResponse;
    }

    @SerializedName("download_url")
    public String url;

    @SerializedName("version")
    public String version;

    @SerializedName("update_notes")
    public String notes;
}
