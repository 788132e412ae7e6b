/*
 * Lays out text tags as centered rows. setTags inflates and measures one TextView per tag and
 * packs the tags greedily into rows no wider than the screen width minus two side paddings. Each
 * finished row is centered against the full screen width, and its tags get absolute x and y
 * positions in TagItemInfo. onMeasure sizes the height from the row count, and onLayout re-places
 * each child at its stored position after FrameLayout's own pass.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

public class TagFrameLayout extends FrameLayout {

    /**
     * Layout inflated for every tag. Its root must be a TextView, because calculatePosition casts
     * to it, and a change only affects later setTags calls.
     */
    private int mItemTextViewResId = R.layout.tag_textview;
    private List<String> mTags = new ArrayList();

    private int mTagMarginHorizontal;
    private int mTagMarginVertical;

    /**
     * Widest a row may grow: the screen width minus mTagPaddingScreenHorizontal on each side, set
     * in initParams.
     */
    private int mValidWidth;
    private int mScrrenWidth;
    private int mTagPaddingScreenHorizontal;

    private List<TagItemInfo> mItems;
    /**
     * Zero-based index of the last row, so there are mRow + 1 rows; for example, three rows leave
     * mRow at 2.
     */
    private int mRow;

    public TagFrameLayout(Context context) {
        super(context);
    }

    public TagFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextViewResId(int resId) {
        mItemTextViewResId = resId;
    }

    /**
     * An empty list is ignored and leaves the current tags on screen. Otherwise the old children
     * are removed and the metrics are read first, because calculatePosition needs mValidWidth and
     * mScrrenWidth.
     */
    public void setTags(@NonNull List<String> tags) {
        if (tags.isEmpty()) {
            return;
        }
        mTags = tags;
        removeAllViews();
        initParams();
        calculatePosition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (mRow > 0) {
            measuredHeight = mRow * (mItems.get(0).textView.getMeasuredHeight() + mTagMarginVertical) + mItems.get(0).textView.getMeasuredHeight();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mItems == null) {
            return;
        }
        for (int i = 0; i < mItems.size(); ++i) {
            TagItemInfo tagItem = mItems.get(i);
            TextView view = tagItem.textView;
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int ll = tagItem.positionX;
            int tt = tagItem.positionY;
            int rr = ll + width;
            int bb = tt + height;
            view.layout(ll, tt, rr, bb);
            StringBuilder sb = new StringBuilder().append("onLayout i: ").append(i).append(", ll: ").append(ll).append(", tt: ").append(tt);
            sb.append(", rr: ").append(rr).append(", bb: ").append(bb).append(", width: ").append(width).append(", height: ").append(height).append(", ").append(mTags.get(i));
        }
    }

    // Splits the tags into rows that fit the valid width and centers each row on the screen.
    private void calculatePosition() {
        int currentRowSumWidth = 0;
        List<TagItemInfo> rowList = null;
        TextView view = null;
        TagItemInfo item;
        mItems = new ArrayList(mTags.size());
        mRow = 0;
        for (int i = 0; i < mTags.size(); ++i) {
            view = (TextView) LayoutInflater.from(getContext()).inflate(mItemTextViewResId, null);
            view.setText(mTags.get(i));
            item = new TagItemInfo(this);
            item.textView = view;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(view, lp);
            // Each tag is measured at once, with WRAP_CONTENT passed as both specs, because its
            // width decides its row before any layout pass.
            view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final int currentItemWidth = view.getMeasuredWidth();
            // Width of the row if this tag joined it. The first tag adds only its own width, and
            // later ones add a horizontal margin too. For example, a row 100 wide, margin 8 and a
            // 60-wide tag give 168.
            int tmpRowSumWidth = currentItemWidth + (currentRowSumWidth == 0 ? 0 : (mTagMarginHorizontal + currentRowSumWidth));
            // An overflowing tag flushes the current row and starts a new one, so a tag wider than
            // mValidWidth still gets a row of its own.
            if (tmpRowSumWidth > mValidWidth) {
                if (rowList != null) {
                    // Rows are centered on the screen. For example, screen 1080 and row 168 give a
                    // left edge of (1080-168)/2 = 456, and each next tag starts after the previous
                    // one's width plus the margin.
                    int tmpStart = ((mScrrenWidth - currentRowSumWidth) / 2);
                    for (int j = 0; j < rowList.size(); ++j) {
                        if (j == 0) {
                            rowList.get(j).positionX = tmpStart;
                        } else {
                            rowList.get(j).positionX = rowList.get(j - 1).positionX + rowList.get(j - 1).textView.getMeasuredWidth() + mTagMarginHorizontal;
                        }
                        // The y offset uses this tag's own height, so rows line up only while all
                        // tags share one height.
                        rowList.get(j).positionY = mRow * (rowList.get(j).textView.getMeasuredHeight() + mTagMarginVertical);
                        mItems.add(rowList.get(j));
                    }
                    mRow += 1;
                }
                rowList = new ArrayList();
                rowList.add(item);
                currentRowSumWidth = currentItemWidth;
            } else {
                if (rowList == null) {
                    rowList = new ArrayList();
                }
                rowList.add(item);
                currentRowSumWidth = tmpRowSumWidth;
            }
        }
        // The last row never overflows, so it is flushed here without raising mRow. rowList is
        // non-null because setTags rejects an empty list.
        if (rowList.size() > 0) {
            int tmpStart = ((mScrrenWidth - currentRowSumWidth) / 2);
            for (int j = 0; j < rowList.size(); ++j) {
                if (j == 0) {
                    rowList.get(j).positionX = tmpStart;
                } else {
                    rowList.get(j).positionX = rowList.get(j - 1).positionX + rowList.get(j - 1).textView.getMeasuredWidth() + mTagMarginHorizontal;
                }
                rowList.get(j).positionY = mRow * (rowList.get(j).textView.getMeasuredHeight() + mTagMarginVertical);
                mItems.add(rowList.get(j));
            }
        }
        requestLayout();
    }

    private void initParams() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        mScrrenWidth = dm.widthPixels;
        mTagMarginHorizontal = getResources().getDimensionPixelSize(R.dimen.tag_textview_margin_horizontal);
        mTagMarginVertical = getResources().getDimensionPixelSize(R.dimen.tag_textview_margin_vertical);
        mTagPaddingScreenHorizontal = getResources().getDimensionPixelSize(R.dimen.tag_textview_padding_screen_horizontal);
        mValidWidth = mScrrenWidth - mTagPaddingScreenHorizontal*2;
    }
}
