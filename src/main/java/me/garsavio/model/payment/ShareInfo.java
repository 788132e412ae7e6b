/*
 * Holds the data for sharing content (image, info, text, title and URL), bound from JSON. The
 * fields are public, but callers read them through getters, and the URL getter trims it.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ShareInfo extends JsonModel {
	private static final long serialVersionUID = 7367607002098285859L;

	public final String getImageUrl() {
		return mImageUrl;
	}

	public final String getInfo() {
		return mInfo;
	}

	public final String getText() {
		return mText;
	}

	public final String getTitle() {
		return mTitle;
	}

	/**
	 * Trims spaces around the bound URL. mUrl must not be null here, or trim() throws
	 * NullPointerException.
	 */
	public final String getUrl() {
		return mUrl.trim();
	}

	@PrefBinding(key = "image")
	public String mImageUrl;

	@PrefBinding(key = "info")
	public String mInfo;

	@PrefBinding(key = "text")
	public String mText;

	@PrefBinding(key = "title")
	public String mTitle;

	@PrefBinding(key = "url")
	public String mUrl;
}
