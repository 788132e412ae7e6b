/*
 * Pairs a news type code, read from the JSON key "news_types", with a display name from "name".
 * Gson can use the no-arg constructor, and the two-argument one fills both fields directly.
 */
package me.garsavio.yuerapp.news.model;

import java.io.Serializable;

public final class NewsType
    implements Serializable
{

    @com.google.gson.annotations.SerializedName(value = "news_types")
    public String mNewsType;
    @com.google.gson.annotations.SerializedName(value = "name")
    public String mName;

    public NewsType()
    {
    }

    public NewsType(String newsType, String name)
    {
        mNewsType = newsType;
        mName = name;
    }
}
