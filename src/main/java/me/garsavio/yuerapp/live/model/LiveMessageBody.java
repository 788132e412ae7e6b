/*
 * Gson model of one message body inside a LiveMessagePayload. Its type string decides which fields
 * LiveMessage reads: msg for txt, url, filename and secret for img and audio, and addr with lat
 * and lng for loc.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

public final class LiveMessageBody
{

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "filename")
    public String filename;

    @SerializedName(value = "thumbFilename")
    public String thumbFilename;

    @SerializedName(value = "msg")
    public String msg;

    @SerializedName(value = "secret")
    public String secret;

    @SerializedName(value = "thumb_secret")
    public String thumbSecret;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "thumb")
    public String thumbUrl;

    /**
     * Handed to EMVoiceMessageBody as the voice length for audio bodies.
     */
    @SerializedName(value = "length")
    public int length;

    @SerializedName(value = "addr")
    public String addr;

    /**
     * lat and lng are degrees with fractions, which LiveMessage passes on for location bodies.
     */
    @SerializedName(value = "lng")
    public double lng;

    @SerializedName(value = "lat")
    public double lat;

    @SerializedName(value = "file_length")
    public int fileLength;
}
