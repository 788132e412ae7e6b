/*
 * Plain holder for one lesson's title, image url, summary, thumbnail url and numeric id, together
 * with the LessonActivity it was created for. Fields are package-private, so classes in this
 * package can read them directly as well as through the getters.
 */
package me.garsavio.yuerapp.home;

public final class LessonItem {

	String mTitle;
	String mImageUrl;
	String mSummary;
	String mThumb;
	int mId;
	/**
	 * Set only in the constructor; no setter replaces it.
	 */
	final LessonActivity lessonActivity;

	public LessonItem(LessonActivity activity, String title, String imageUrl, String summary, String thumb, int id) {
		lessonActivity = activity;
		mTitle = title;
		mImageUrl = imageUrl;
		mSummary = summary;
		mThumb = thumb;
		mId = id;
	}

	private void setTitle(String title) {
		mTitle = title;
	}

	public final int getId() {
		return mId;
	}

	public final String getImageUrl() {
		return mImageUrl;
	}

	public final String getSummary() {
		return mSummary;
	}

	public final String getThumb() {
		return mThumb;
	}

	public final String getTitle() {
		return mTitle;
	}

	public final void setId(int id) {
		mId = id;
	}

	public final void setImageUrl(String image) {
		mImageUrl = image;
	}

	public final void setSummary(String summary) {
		mSummary = summary;
	}

	public final void setThumb(String thumb) {
		mThumb = thumb;
	}
}
