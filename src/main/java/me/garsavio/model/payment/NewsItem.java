/*
 * Models one news article bound from JSON: id, title, digest, content, date, type text, image
 * URLs, and comment and favor counts. Two getters replace empty values with defaults, and the
 * others return the field exactly as bound. The position field is for callers only and is never
 * bound.
 */
package me.garsavio.model.payment;

import android.text.TextUtils;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class NewsItem extends JsonModel {
	/**
	 * Counts are kept as strings, exactly as bound, and are not parsed into numbers here.
	 */
	@PrefBinding(key = "comment_num")
	private String mCommentNum;

	@PrefBinding(key = "content")
	private String mContent;

	@PrefBinding(key = "date")
	private String mDate;

	@PrefBinding(key = "digest")
	private String mDigest;

	@PrefBinding(key = "favor_num")
	private String mFavorNum;

	@PrefBinding(key = "image")
	private String mImageUrl;

	@PrefBinding(key = "mini_img")
	private String mMiniImgUrl;

	@PrefBinding(key = "id")
	private int mNewsId;

	@PrefBinding(key = "news_type_txt")
	private String mNewsType;

	@PrefBinding(key = "title")
	private String mTitle;

	/**
	 * Not bound and public; callers set it, and it is 0 until they do.
	 */
	public int position;

	public NewsItem() {
	}

	public String getCommentNum() {
		return mCommentNum;
	}

	public String getContent() {
		return mContent;
	}

	public String getDate() {
		return mDate;
	}

	public String getDigest() {
		return mDigest;
	}

	/**
	 * A null or empty favor count is shown as "0", so callers always get some text.
	 */
	public String getFavorNum() {
		return TextUtils.isEmpty(mFavorNum) ? "0" : mFavorNum;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public String getMiniImgUrl() {
		return mMiniImgUrl;
	}

	public int getNewsId() {
		return mNewsId;
	}

	/**
	 * Returns "" for a null or empty type, so the result is never null.
	 */
	public String getNewsType() {
		return TextUtils.isEmpty(mNewsType) ? "" : mNewsType;
	}

	public String getTitle() {
		return mTitle;
	}
}
