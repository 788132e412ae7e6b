/*
 * Holds one news list entry that Gson can fill from JSON, with @SerializedName mapping JSON keys
 * to the fields. Every annotated field is public and most also have a getter and setter. mHasRead,
 * mIsBanner and mHots have no annotation. The class is Serializable, and mHots is an ArrayList of
 * NewsItem, so any nested entries serialize with it.
 */
package me.garsavio.yuerapp.news.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsItem
    implements Serializable
{

    public static final String AD_TYPE_BANNER = "banner";
    /**
     * The value of AD_TYPE_MIN is the same string as the JSON key of mMiniImgUrl.
     */
    public static final String AD_TYPE_MIN = "mini_img";
    /**
     * SORT_BY_TIME is static but not final, so any code can reassign it for every user of the
     * class.
     */
    public static int SORT_BY_TIME = 1;
    @com.google.gson.annotations.SerializedName(value = "ad_url")
    public String mAdUrl;
    @com.google.gson.annotations.SerializedName(value = "ad_type")
    public String mAdtype;
    @com.google.gson.annotations.SerializedName(value = "comment_num")
    public int mCommentNum;
    @com.google.gson.annotations.SerializedName(value = "date")
    public String mDate;
    @com.google.gson.annotations.SerializedName(value = "digest")
    public String mDigest;
    @com.google.gson.annotations.SerializedName(value = "doctor_id")
    public String mDoctorId;
    @com.google.gson.annotations.SerializedName(value = "favor_num")
    public int mFavorNum;
    /**
     * This field is private with no annotation, and in this class it is reached only through
     * setHasRead and isHasRead.
     */
    private boolean mHasRead;
    /**
     * Nested entries of the same type, so a NewsItem can hold further NewsItems. There is no
     * getter or setter; the field is public.
     */
    public ArrayList<NewsItem> mHots;
    @com.google.gson.annotations.SerializedName(value = "image")
    public String mImageUrl;
    @com.google.gson.annotations.SerializedName(value = "is_favor")
    public boolean mIsFavor;
    @com.google.gson.annotations.SerializedName(value = "mini_img")
    public String mMiniImgUrl;
    @com.google.gson.annotations.SerializedName(value = "need_comment")
    public boolean mNeedComment;
    /**
     * The id can come from either the "id" or the "news_id" key.
     */
    @com.google.gson.annotations.SerializedName(value = "id", alternate = "news_id")
    public int mNewsId;
    @com.google.gson.annotations.SerializedName(value = "news_topic_id")
    public int mNewsTopicId;
    @com.google.gson.annotations.SerializedName(value = "news_type")
    public String mNewsType;
    @com.google.gson.annotations.SerializedName(value = "news_type_txt")
    public String mNewsTypeTxt;
    @com.google.gson.annotations.SerializedName(value = "nick_name")
    public String mNickname;
    @com.google.gson.annotations.SerializedName(value = "share_num")
    public int mShareNum;
    @com.google.gson.annotations.SerializedName(value = "source")
    public String mSource;
    @com.google.gson.annotations.SerializedName(value = "title")
    public String mTitle;
    /**
     * Defaults to false and changes only through setIsBanner in this class.
     */
    private boolean mIsBanner;
    @com.google.gson.annotations.SerializedName(value = "volunteer_activity_id")
    public int mVolunteerId;
    @com.google.gson.annotations.SerializedName(value = "is_top")
    public boolean mIsTop;

    /**
     * Gson uses an available no-arg constructor, so these defaults stay when the JSON omits the
     * keys. For example, an entry without "volunteer_activity_id" keeps mVolunteerId at -1.
     */
    public NewsItem()
    {
        mIsBanner = false;
        mVolunteerId = -1;
        mIsTop = false;
    }

    public int getCommentNum()
    {
        return mCommentNum;
    }

    public String getDate()
    {
        return mDate;
    }

    public String getDigest()
    {
        return mDigest;
    }

    public String getDoctorId()
    {
        return mDoctorId;
    }

    public int getFavorNum()
    {
        return mFavorNum;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public String getMiniImgUrl()
    {
        return mMiniImgUrl;
    }

    public int getNewsId()
    {
        return mNewsId;
    }

    public int getNewsTopicId()
    {
        return mNewsTopicId;
    }

    public String getNewsType()
    {
        return mNewsType;
    }

    public String getNewsTypeTxt()
    {
        return mNewsTypeTxt;
    }

    public String getNickname()
    {
        return mNickname;
    }

    public int getShareNum()
    {
        return mShareNum;
    }

    public String getSource()
    {
        return mSource;
    }

    public String getTitle()
    {
        return mTitle;
    }

    /**
     * Returns -1 when no volunteer id was parsed or set.
     */
    public int getVolunteerId()
    {
        return mVolunteerId;
    }

    /**
     * There are no bounds, so a negative delta lowers the count: 5 with -1 gives 4.
     */
    public void increaseFavorNum(int delta)
    {
        mFavorNum = mFavorNum + delta;
    }

    public boolean isBanner()
    {
        return mIsBanner;
    }

    public boolean isFavor()
    {
        return mIsFavor;
    }

    /**
     * Reports only the local flag set by setHasRead, not what ReadNewsTracker recorded.
     */
    public boolean isHasRead()
    {
        return mHasRead;
    }

    public boolean isNeedComment()
    {
        return mNeedComment;
    }

    public boolean isTop()
    {
        return mIsTop;
    }

    public void setCommentNum(int commentNum)
    {
        mCommentNum = commentNum;
    }

    public void setDate(String date)
    {
        mDate = date;
    }

    public void setDoctorId(String doctorId)
    {
        mDoctorId = doctorId;
    }

    public void setFavorNum(int favorNum)
    {
        mFavorNum = favorNum;
    }

    public void setHasRead(boolean hasRead)
    {
        mHasRead = hasRead;
    }

    public void setImageUrl(String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    public void setIsBanner(boolean isBanner)
    {
        mIsBanner = isBanner;
    }

    public void setIsFavor(boolean isFavor)
    {
        mIsFavor = isFavor;
    }

    public void setMiniImgUrl(String miniImgUrl)
    {
        mMiniImgUrl = miniImgUrl;
    }

    public void setNeedComment(boolean needComment)
    {
        mNeedComment = needComment;
    }

    public void setNewsId(int newsId)
    {
        mNewsId = newsId;
    }

    public void setNewsTopicId(int newsTopicId)
    {
        mNewsTopicId = newsTopicId;
    }

    public void setNewsType(String newsType)
    {
        mNewsType = newsType;
    }

    public void setShareNum(int shareNum)
    {
        mShareNum = shareNum;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public void setVolunteerId(int volunteerId)
    {
        mVolunteerId = volunteerId;
    }

}
