package me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A news entry of a list: id, title, digest, picture and date ("yyyy-MM-dd", shown as today or
 * yesterday where it is), whether the user has read it, whether it is the list's banner, and its
 * row position.
 */
public class NewsItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public static int SORT_BY_TIME = 1;

    @JSONDict(key = {"id"})
    protected int mNewsId;

    @JSONDict(key = {"title"})
    protected String mTitle;

    @JSONDict(key = {"digest"})
    protected String mDigest;

    @JSONDict(key = {"image"})
    protected String mImageUrl;

    @JSONDict(key = {"date"})
    protected String mDate;

    protected boolean mHasRead;
    protected boolean mIsBanner;
    public int mPosition;

    public int getNewsId() {
        return mNewsId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDigest() {
        return mDigest;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public boolean hasRead() {
        return mHasRead;
    }

    public void setHasRead(boolean hasRead) {
        mHasRead = hasRead;
    }

    public boolean isBanner() {
        return mIsBanner;
    }

    public void setIsBanner(boolean isBanner) {
        mIsBanner = isBanner;
    }
}
