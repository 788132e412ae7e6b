/*
 * Holds one draft and converts its tag and image lists to and from the single delimited strings
 * stored in the database. Tags are stored as id;text pairs joined by #, and image URLs as plain
 * strings joined by #. The format methods write these fields and the get methods split them back,
 * returning null when the field is empty. The creation time is kept as a Date and crosses the
 * database as text through setCreateTime and getCreatedTime, both using DateHelper's shared
 * format. Drafts are Serializable and are passed as an extra by the swipe listener.
 */
package me.garsavio.yuerapp.draftsfolder.b;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.global.TagItem;

/**
 * 草稿箱实体类， 一篇草稿包括 Id, 本来上传的标签集合， 图片集合， 内容，创建时间
 */
public final class Draft implements Serializable {

    /**
     * Separates a tag's id from its text inside one tag entry.
     */
    private static final String separtor_tag = ";";
    /**
     * Separates entries in both tags and imageUrls. Tag text and URLs must not contain # or ;, or
     * reading them back splits them differently.
     */
    private static final String separtor = "#";

    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "tags")
    public String tags; // 标签
    @SerializedName(value = "content")
    public String content; // 内容
    @SerializedName(value = "imageUrls")
    public String imageUrls; // 图片
    @SerializedName(value = "createdTime")
    public Date createdTime; // 创建时间

    /**
     * Joins items as id;text pairs and skips null items. For example, tags 3 "baby" and 7 "sleep"
     * give "3;baby#7;sleep". A null or empty list leaves tags unchanged rather than clearing it.
     */
    public void formatTags(List<TagItem> tagItems) {
        StringBuffer buffer = new StringBuffer();
        if (tagItems != null && !tagItems.isEmpty()) {
            for (int i = 0; i < tagItems.size(); i++) {
                TagItem item = tagItems.get(i);
                if (item != null) {
                    buffer.append(item.id).append(separtor_tag).append(item.text).append(separtor);
                }
            }
            // Drops the trailing # left by the last appended item.
            buffer.deleteCharAt(buffer.length() - 1);
            tags = buffer.toString();
        }
    }

    public List<TagItem> getTags() {
        List<TagItem> tagList = null;
        if (!TextUtils.isEmpty(tags)) {
            String[] tagStrings = tags.split(separtor);
            tagList = new ArrayList<>();
            for (int i = 0; i < tagStrings.length; i++) {
                String[] tagModel = tagStrings[i].split(separtor_tag);
                // Entries that do not split into exactly two parts are skipped. For example, "7;"
                // splits to just ["7"] because split drops trailing empty strings.
                if (tagModel != null && tagModel.length == 2) {
                    TagItem tagItem = new TagItem();
                    // A non-numeric id part throws NumberFormatException here.
                    tagItem.id = Integer.valueOf(tagModel[0]);
                    tagItem.text = tagModel[1];
                    tagList.add(tagItem);
                }
            }
        }
        // Null when tags is null or empty; otherwise a list that may be empty if every entry was
        // skipped.
        return tagList;
    }

    /**
     * Joins the URLs with #, like the List overload, skipping nulls. Null or empty input leaves
     * imageUrls unchanged.
     */
    public void formatImageUrls(String[] urls) {
        StringBuffer buffer = new StringBuffer();
        if (urls != null && urls.length > 0) {
            for (int i = 0; i < urls.length; i++) {
                String itemUrl = urls[i];
                if (itemUrl != null) {
                    buffer.append(itemUrl).append(separtor);
                }
            }
            buffer.deleteCharAt(buffer.length() - 1);
            imageUrls = buffer.toString();
        }
    }

    public void formatImageUrls(List<String> urls) {
        StringBuffer buffer = new StringBuffer();
        if (urls != null && !urls.isEmpty()) {
            for (int i = 0; i < urls.size(); i++) {
                String itemUrl = urls.get(i);
                if (itemUrl != null) {
                    buffer.append(itemUrl).append(separtor);
                }
            }
            buffer.deleteCharAt(buffer.length() - 1);
            imageUrls = buffer.toString();
        }
    }

    /**
     * Returns null when imageUrls is null or empty; otherwise returns every split entry in stored
     * order.
     */
    public List<String> getImageUrls() {
        List<String> imagesList = null;
        if (!TextUtils.isEmpty(imageUrls)) {
            String[] localUrls = imageUrls.split(separtor);
            if (localUrls != null && localUrls.length > 0) {
                imagesList = new ArrayList<>();
                Collections.addAll(imagesList, localUrls);
            }
        }
        return imagesList;
    }

    public List<CircleTopicImage> getTopicImageUrls() {
        List<CircleTopicImage> imageList = null;
        if (!TextUtils.isEmpty(imageUrls)) {
            String[] localUrls = imageUrls.split(separtor);
            imageList = new ArrayList<>();
            for (int len = 0; len < localUrls.length; len++) {
                if (!TextUtils.isEmpty(localUrls[len])) {
                    CircleTopicImage item;
                    if (localUrls[len].startsWith("file://")) {
                        item = new CircleTopicImage(localUrls[len], localUrls[len], "local");
                    } else {
                        item = new CircleTopicImage(localUrls[len], localUrls[len] + "-w160", "");
                    }
                    imageList.add(item);
                }
            }
        }
        return imageList;
    }

    /**
     * Sets the time only once, so later calls keep the first value. A string that fails to parse
     * falls back to the current time.
     */
    public void setCreateTime(String time) {
        if (this.createdTime == null) {
            try {
                this.createdTime = DateHelper.defaultDateTimeFormat.get().parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                this.createdTime = new Date();
            }
        }
    }

    /**
     * Formats createdTime, or the current moment when none is set, so the result is never null.
     */
    public String getCreatedTime() {
        return DateHelper.defaultDateTimeFormat.get().format(this.createdTime != null ? this.createdTime : new Date());
    }

    @Override
    public String toString() {
        return "TopicImage [id=" + id + ", tags=" + tags + ", content=" + content + ", imageUrls" + imageUrls + ", createdTime" + getCreatedTime() + "]";
    }

}
