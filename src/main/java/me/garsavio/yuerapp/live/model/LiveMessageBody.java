package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

public final class LiveMessageBody
{

    @c_2(a = "type")
    public String type;

    @c_2(a = "filename")
    public String filename;

    @c_2(a = "thumbFilename")
    public String thumbFilename;

    @c_2(a = "msg")
    public String msg;

    @c_2(a = "secret")
    public String secret;

    @c_2(a = "thumb_secret")
    public String thumbSecret;

    @c_2(a = "url")
    public String url;

    @c_2(a = "thumb")
    public String thumbUrl;

    @c_2(a = "length")
    public int length;

    @c_2(a = "addr")
    public String addr;

    /**
     * lat and lng are whole numbers (long), which LiveMessage widens to double for location
     * bodies.
     */
    @c_2(a = "lng")
    public long lng;

    @c_2(a = "lat")
    public long lat;

    @c_2(a = "file_length")
    public int fileLength;
}
