/*
 * Mutable value object describing one share: title, content, image URL, page URL, an integer share
 * type and an optional callback. Each constructor fills a different subset and leaves the rest
 * null or zero; setters let callers complete the entry later. toString prints every field except
 * the callback.
 */
package me.garsavio.base.sns;

import me.garsavio.share.callback.ShareCallback;

public final class ShareEntry {
    private String content;
    private String imgUrl;
    /**
     * Stays null unless a constructor or setter supplies one, so readers of getShareCallback must
     * handle null.
     */
    private ShareCallback mShareCallback = null;
    private String pageUrl;
    private int shareType;
    private String title;

    /**
     * Only the type is set; title, content and both URLs stay null.
     */
    public ShareEntry(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Text-only entry: title, URLs and callback stay null and the type is 0.
     */
    public ShareEntry(String content) {
        this.content = content;
    }

    public ShareEntry(String title, String imgUrl, String content, String pageUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.content = content;
        this.pageUrl = pageUrl;
    }

    /**
     * Reuses the four-text constructor, then adds the callback; the share type stays 0.
     */
    public ShareEntry(String title, String imgUrl, String content, String pageUrl, ShareCallback shareCallback) {
        this(title, imgUrl, content, pageUrl);
        this.mShareCallback = shareCallback;
    }

    /**
     * Argument order differs from the four-text constructors, with content before imgUrl, so
     * swapped string arguments compile without error.
     */
    public ShareEntry(String title, String content, String imgUrl, String pageUrl, ShareCallback shareCallback, int shareType) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.pageUrl = pageUrl;
        this.mShareCallback = shareCallback;
        this.shareType = shareType;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final ShareCallback getShareCallback() {
        return this.mShareCallback;
    }

    public final int getShareType() {
        return this.shareType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setShareCallback(ShareCallback shareCallback) {
        this.mShareCallback = shareCallback;
    }

    public final void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final String toString() {
        return "ShareEntry{title='" + this.title + '\'' + ", content='" + this.content + '\'' + ", imgUrl='" + this.imgUrl + '\'' + ", pageUrl='" + this.pageUrl + '\'' + ", shareType=" + this.shareType + '}';
    }
}
