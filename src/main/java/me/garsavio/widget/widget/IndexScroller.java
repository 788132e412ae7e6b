/*
 * Draws a translucent section index bar at the right edge of a list view, shows a centred preview
 * label while the user drags on the bar, and scrolls the list to the touched section. setAdapter
 * collects the section titles from GroupTitle items. onSizeChanged must run before draw or touch
 * handling, because it creates the bar rectangle. Callers pass draw, size and touch events to the
 * public methods. A FadeHandler bound to this object moves mAlphaRate through the hidden, showing,
 * shown and hiding states, and fade schedules each step.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter.GroupTitle;

public final class IndexScroller {
	private static final int STATE_HIDDEN = 0;
	private static final int STATE_HIDING = 3;
	private static final int STATE_SHOWING = 1;
	private static final int STATE_SHOWN = 2;
	/**
	 * Opacity factor from 0 to 1 that scales the bar and the index text; FadeHandler and setState
	 * change it.
	 */
	float mAlphaRate;
	private RectF mIndexbarRect;
	private int mListViewHeight;
	private int mListViewWidth;
	/**
	 * Holds one of the STATE_ constants and is package-visible so that FadeHandler can switch on
	 * it.
	 */
	int mState = 0;
	private float mDensity;
	private float mScaledDensity;
	/**
	 * A value of -1 means no preview is drawn; while indexing it holds the section under the
	 * finger.
	 */
	private int mCurrentSection = -1;
	private boolean mIsIndexing = false;
	ListView mListView = null;
	private float mIndexbarWidth;
	private float mIndexbarMargin;
	private float mPreviewPadding;
	private IndexScrollerAdapter mIndexer = null;
	private String[] mSections = null;
	/**
	 * Bound to this object and posts only message code 0, as fade sends it.
	 */
	private Handler mHandler = new FadeHandler(this);

	/**
	 * Added to every adapter position before setSelection, shifting all jumps by a fixed amount.
	 */
	private int mOffset = 0;

	/**
	 * Sizes are in dp and scaled by the display density: the bar is 20 dp wide, the margin is 10
	 * dp and the preview padding is 5 dp. At density 2, the bar is 40 px wide.
	 */
	public IndexScroller(Context context, ListView lv, int offset) {
		this.mDensity = context.getResources().getDisplayMetrics().density;
		this.mScaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		this.mListView = lv;
		this.mIndexbarWidth = (20 * mDensity);
		this.mIndexbarMargin= (10 * mDensity);
		this.mPreviewPadding = (5 * mDensity);
		this.mOffset = offset;
	}

	/**
	 * x has only a lower bound, while y must fall between the bar's top and bottom.
	 */
	private boolean contains(float x, float y) {
		// Determine if the point is in index bar region, which includes the right margin of the bar
		return (x >= mIndexbarRect.left
				&& y >= mIndexbarRect.top && y <= mIndexbarRect.top + mIndexbarRect.height());
	}

	/**
	 * Keeps at most one pending fade step: any queued message is removed before a new one is
	 * posted delay ms from now.
	 */
	final void fade(long delay) {
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
	}

	/**
	 * Counts GroupTitle items in adapter order and returns the position of the one at index
	 * section, plus offset. For example, with titles at 0, 4 and 9, section 2 gives 9 + offset. If
	 * there are too few titles, it falls back to the last position, or to offset - 1 for an empty
	 * adapter.
	 */
	private int getPositionForSection(G7BaseAdapter adapter, int section, int offset) {
		int cnt = 0;
		for (int pos = 0; pos < adapter.getCount(); pos++) {
			Object obj = adapter.getItem(pos);
			if (obj instanceof GroupTitle) {
				if (cnt == section) return pos + offset;
				cnt ++;
			}
		}
		return adapter.getCount() - 1 + offset;
	}

	/**
	 * Splits the bar height, minus both margins, into equal slots, one per section; the top margin
	 * maps to 0 and the bottom margin to the last section. For example, with top 10, height 500,
	 * margin 10 and 24 sections, each slot is 20 high and y = 125 gives (125 - 20) / 20 = 5.25,
	 * truncated to 5.
	 */
	private int getSectionByPoint(float y) {
		if (mSections == null || mSections.length == 0) {
			return 0;
		}
		if (y < mIndexbarRect.top + mIndexbarMargin)
			return 0;
		if (y >= mIndexbarRect.top + mIndexbarRect.height() - mIndexbarMargin)
			return mSections.length - 1;
		return (int) ((y - mIndexbarRect.top - mIndexbarMargin) / ((mIndexbarRect.height() - 2 * mIndexbarMargin) / mSections.length));
	}

	/**
	 * Relies on mIndexer having been set by setAdapter, because the section index is turned into a
	 * list position through it.
	 */
	private void moveList(float y) {
		mCurrentSection = getSectionByPoint(y);
		this.mListView.setSelection(getPositionForSection(mIndexer, mCurrentSection, mOffset));
	}

	/**
	 * Values outside 0 to 3 are ignored. Entering showing restarts alpha at 0 and steps
	 * immediately. Entering hiding sets alpha to 1 and waits 3000 ms before fading. Hidden and
	 * shown cancel any pending step.
	 */
	final void setState(int state) {
		if (state < STATE_HIDDEN || state > STATE_HIDING) return;
		mState = state;
		switch (mState) {
			case STATE_HIDDEN:
				mHandler.removeMessages(0);
				break;
			case STATE_SHOWING:
				mAlphaRate = 0;
				fade(0);
				break;
			case STATE_SHOWN:
				mHandler.removeMessages(0);
				break;
			case STATE_HIDING:
				mAlphaRate = 1;
				fade(3000);
				break;
		}
	}

	public final void draw(Canvas canvas) {
		if (mState != STATE_HIDDEN) {
			// Draw the index bar
			Paint indexbarPaint = new Paint();
			indexbarPaint.setColor(Color.BLACK);
			// The bar background is black with up to 64 of 255 alpha, scaled by the fade.
			indexbarPaint.setAlpha((int) (64 * mAlphaRate));
			indexbarPaint.setAntiAlias(true);
			canvas.drawRoundRect(this.mIndexbarRect, 5 * mDensity, 5 * mDensity, indexbarPaint);
			if (mSections != null && mSections.length > 0) {
				// Preview is shown when mCurrentSection is set
				if (this.mCurrentSection >= 0) {
					Paint previewPaint = new Paint();
					previewPaint.setColor(Color.BLACK);
					previewPaint.setAlpha(96);
					previewPaint.setAntiAlias(true);
					previewPaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));

					Paint previewTextPaint = new Paint();
					previewTextPaint.setColor(Color.WHITE);
					previewTextPaint.setAntiAlias(true);
					previewTextPaint.setTextSize(50 * mScaledDensity);

					float previewTextWidth = previewTextPaint.measureText(mSections[mCurrentSection]);
					// The preview is a square whose side is the text height plus padding on both
					// sides, centred in the list view.
					float previewSize = 2 * mPreviewPadding + previewTextPaint.descent() - previewTextPaint.ascent();
					RectF previewRect = new RectF((mListViewWidth - previewSize) / 2
												  ,(mListViewHeight - previewSize) / 2
												  ,(mListViewWidth - previewSize) / 2 + previewSize
												  ,(mListViewHeight - previewSize) / 2 + previewSize);

					canvas.drawRoundRect(previewRect, 5 * mDensity, 5 * mDensity, previewPaint);
					canvas.drawText(mSections[mCurrentSection], previewRect.left + (previewSize - previewTextWidth) / 2 - 1, previewRect.top + mPreviewPadding - previewTextPaint.ascent() + 1, previewTextPaint);
				}

				Paint indexPaint = new Paint();
				indexPaint.setColor(Color.WHITE);
				indexPaint.setAlpha((int) (255 * mAlphaRate));
				indexPaint.setAntiAlias(true);
				indexPaint.setTextSize(12 * mScaledDensity);

				// Uses the same slot height as getSectionByPoint, so each label sits in the slot
				// whose touch selects it; paddingTop centres the text vertically in its slot.
				float sectionHeight = (mIndexbarRect.height() - 2 * mIndexbarMargin) / mSections.length;
				float paddingTop = (sectionHeight - (indexPaint.descent() - indexPaint.ascent())) / 2;
				for (int i = 0; i < mSections.length; i++) {
					// Centres each label horizontally within the bar width.
					float paddingLeft = (mIndexbarWidth - indexPaint.measureText(mSections[i])) / 2;
					canvas.drawText(mSections[i], this.mIndexbarRect.left + paddingLeft
									, this.mIndexbarRect.top + mIndexbarMargin + sectionHeight * i + paddingTop - indexPaint.ascent(), indexPaint);
				}
			}
		}
	}

	/**
	 * Only a fully shown bar starts hiding; the hidden, showing and hiding states are left as they
	 * are.
	 */
	public final void hide() {
		if (mState == STATE_SHOWN)
			setState(STATE_HIDING);
	}

	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.mListViewWidth = w;
		this.mListViewHeight = h;
		// The bar is right-aligned and inset by the margin on the top, right and bottom. For
		// example, w 1080, margin 20 and width 40 give left 1020 and right 1060.
		this.mIndexbarRect = new RectF(w - mIndexbarMargin - mIndexbarWidth
									   , mIndexbarMargin, w - mIndexbarMargin
									   , h - mIndexbarMargin);
	}

	/**
	 * Returns true only for consumed events: a down on a visible bar, and every move while
	 * indexing.
	 */
	public final boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch on a hidden bar is ignored, so show must make it visible first.
				if (mState != STATE_HIDDEN && contains(ev.getX(), ev.getY())) {
					setState(STATE_SHOWN);
					mIsIndexing = true;
					moveList(ev.getY());
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mIsIndexing) {
					// Moves that leave the bar are still consumed but keep the current section.
					if (contains(ev.getX(), ev.getY())) moveList(ev.getY());
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (mIsIndexing) {
					mIsIndexing = false;
					mCurrentSection = -1;
				}
				// Also runs when no indexing happened, so a shown bar starts hiding after any
				// lift.
				if (mState == STATE_SHOWN) setState(STATE_HIDING);
				break;
		}
		return false;
	}

	/**
	 * Only an IndexScrollerAdapter is accepted; any other adapter leaves the sections and the
	 * indexer unchanged. Labels follow the order of the GroupTitle items, so section i matches the
	 * i-th title that getPositionForSection counts.
	 */
	@SuppressWarnings("unchecked")
	public final void setAdapter(Adapter adapter) {
		if (adapter instanceof IndexScrollerAdapter) {
			List<String> mSectionList = new ArrayList<String>();
			for (int pos = 0; pos < adapter.getCount(); pos++) {
				Object obj = adapter.getItem(pos);
				if (obj instanceof GroupTitle) {
					GroupTitle title = (GroupTitle) obj;
					mSectionList.add(title.getTitle());
				}
			}
			mSections = mSectionList.toArray(new String[mSectionList.size()]);
			mIndexer = (IndexScrollerAdapter) adapter;
		}
	}

	public final void setOffset(int offset) {
		this.mOffset = offset;
	}

	/**
	 * Starts showing from hidden. While hiding, entering hiding again resets alpha to 1 and
	 * restarts the 3000 ms wait, which keeps the bar visible. The showing and shown states are
	 * unchanged.
	 */
	public final void show() {
		if (mState == STATE_HIDDEN) this.setState(STATE_SHOWING);
		else if (mState == STATE_HIDING) this.setState(STATE_HIDING);
	}
}
