/*
 * Lays out one TagView per TagItem inside a SingleLayout and keeps the mTags list and the child
 * views in step. Every add path ends in addTag(TagItem, boolean), which records the item and
 * inflates its view. Each view carries its item as its view tag, which lets onClick and removeTag
 * map a view back to its item. The look of each tag is chosen from its stock and checked state
 * when it is inflated, then the item's own background and drawables override that. A click changes
 * selection only when a click listener is set.
 */
package me.garsavio.yuerapp.mall.specification;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * 标签选择器，isSingle 为 true 时单选
 * <p/>
 * 用法:
 * addTag() 添加标签
 * setTags() 替换全部标签
 * setOnTagClickListener()加监听来改变UI选择
 */
public class SingleTagView extends SingleLayout implements View.OnClickListener {
    /**
     * Holds the items in the order they were added, matched one-to-one by child TagViews. getTags
     * returns this same list, not a copy.
     */
    public final List<TagItem> mTags = new ArrayList<TagItem>();
    private int mTagViewBackgroundResId;
    private int mTagViewTextColorResId;
    private OnTagClickListener mOnTagClickListener;
    /**
     * Read only at inflate time, so changing it affects only tags added afterward.
     */
    private boolean mIsDeleteMode;
    /**
     * Boxed and defaulting to true. onClick unboxes it, so it must not be set to null.
     */
    private Boolean isSingle = true;

    OnTagCheckedChangedListener mOnTagCheckedChangedListener;

    public SingleTagView(Context context) {
        super(context);
        init();
    }

    public SingleTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Inflates the item layout and picks colors: stock of 0 or less gives dashed backgrounds, pink
     * when checked and gray otherwise. Stock above zero gives solid pink with white text when
     * checked, or solid gray with black text. Example: stock 3 and checked gives
     * round_solid_pink_5 with white text.
     */
    private void inflateTagView(TagItem tag, boolean canCheck) {
        TagView tagView = (TagView) View.inflate(getContext(), R.layout.item_select_time_tag, null);
        tagView.setText(tag.getTitle());
        tagView.setTag(tag);
        if (tag.getStock() <= 0) {
            if (tag.isChecked()) {
                tagView.setBackgroundResource(R.drawable.round_dash_solid_pink_5);
                tagView.setTextColor(getResources().getColor(R.color.text_color_pink_ff6c85));
            } else {
                tagView.setTextColor(getResources().getColor(R.color.color_999999));
                tagView.setBackgroundResource(R.drawable.round_dash_stroke_gray_5);
            }
        } else {
            if (tag.isChecked()) {
                tagView.setBackgroundResource(R.drawable.round_solid_pink_5);
                tagView.setTextColor(getResources().getColor(R.color.white));
            } else {
                tagView.setTextColor(getResources().getColor(R.color.text_black));
                tagView.setBackgroundResource(R.drawable.round_solid_gray_transparent_5);
            }
        }
        tagView.setChecked(tag.isChecked());
        tagView.setCheckEnable(canCheck);
        // In delete mode the right padding becomes 5dp converted to pixels, and the delete icon
        // sits on the right.
        if (mIsDeleteMode) {
            int paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, this.getContext().getResources().getDisplayMetrics());
            tagView.setPadding(tagView.getPaddingLeft(), tagView.getPaddingTop(), paddingRight, tagView.getPaddingBottom());
            tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_delete, 0);
        }
        // A positive per-item background id is applied last, so it overrides the stock-based
        // background, while the text color from the stock rules stays.
        if (tag.getBackgroundResId() > 0) {
            tagView.setBackgroundResource(tag.getBackgroundResId());
        }

        // If either side id is positive, this call replaces all compound drawables, including the
        // delete icon set above; a zero id means no drawable on that side.
        if (tag.getLeftDrawableResId() > 0 || tag.getRightDrawableResId() > 0) {
            tagView.setCompoundDrawablesWithIntrinsicBounds(tag.getLeftDrawableResId(), 0, tag.getRightDrawableResId(), 0);
        }
        // Clicks come back to onClick, and check changes go to a TagCheckedListener bound to this
        // view and the item.
        tagView.setOnClickListener(this);
        tagView.setOnCheckedChangeListener(new TagCheckedListener(this, tag));
        this.addView(tagView);
    }

    /**
     * This overload and the one-argument TagItem overload default canCheck to false.
     */
    public void addTag(int id, String title) {
        addTag(id, title, false);
    }

    public void addTag(int id, String title, boolean canCheck) {
        TagItem tag = new TagItem(id, title);
        addTag(tag, canCheck);
    }

    public void addTag(TagItem tag) {
        addTag(tag, false);
    }

    /**
     * The single point where items enter: appends to mTags, then appends a view, so list order and
     * child order match.
     */
    public void addTag(TagItem tag, boolean canCheck) {
        mTags.add(tag);
        inflateTagView(tag, canCheck);
    }

    public void addTags(List<TagItem> tags) {
        addTags(tags, false);
    }

    /**
     * Adds the items in list order, and a duplicate entry becomes a separate tag.
     */
    public void addTags(List<TagItem> tags, boolean canCheck) {
        for (int i = 0; i < tags.size(); i++) {
            addTag(tags.get(i), canCheck);
        }
    }

    /**
     * Gives every TagView child the unchecked in-stock look, whatever its stock. After a
     * single-mode click, an out-of-stock tag therefore loses its dashed style until it is inflated
     * again.
     */
    public void changeAll() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View childView = this.getChildAt(i);
            if (childView instanceof TagView) {
                childView.setBackgroundResource(R.drawable.round_solid_gray_transparent_5);
                ((TagView) childView).setTextColor(this.getResources().getColor(R.color.text_black));
                ((TagView) childView).setChecked(false);
            }
        }
    }

    public Boolean getIsSingle() {
        return isSingle;
    }

    public List<TagItem> getTags() {
        return mTags;
    }

    /**
     * Returns the child whose view tag equals the item, which depends on inflateTagView storing
     * the item as the tag.
     */
    public View getViewByTag(TagItem tag) {
        return findViewWithTag(tag);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TagView) {
            TagItem tag = (TagItem) v.getTag();
            if (this.mOnTagClickListener != null) {
                if (getIsSingle()) {
                    changeAll();
                }
                this.mOnTagClickListener.onTagClick((TagView) v, tag, getIsSingle());
                ((TagView) v).setChecked(true);
            }
        }
    }

    /**
     * Removes the item from mTags and removes its view, found through the view tag.
     */
    public void removeTag(TagItem tag) {
        mTags.remove(tag);
        removeView(getViewByTag(tag));
    }

    public void setDeleteMode(boolean deleteMode) {
        mIsDeleteMode = deleteMode;
    }

    public void setIsSingle(Boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setOnTagCheckedChangedListener(OnTagCheckedChangedListener onTagCheckedChangedListener) {
        mOnTagCheckedChangedListener = onTagCheckedChangedListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setTagViewBackgroundRes(int tagViewBackgroundResId) {
        mTagViewBackgroundResId = tagViewBackgroundResId;
    }

    public void setTagViewTextColorRes(int tagViewTextColorResId) {
        mTagViewTextColorResId = tagViewTextColorResId;
    }

    public void setTags(List<? extends TagItem> mTags) {
        setTags(mTags, false);
    }

    /**
     * Clears the views and the list before re-adding so both start empty. The parameter shadows
     * the field: this.mTags is the field, and mTags is the incoming list.
     */
    public void setTags(List<? extends TagItem> mTags, boolean canCheck) {
        this.removeAllViews();
        this.mTags.clear();
        for (int i = 0; i < mTags.size(); i++) {
            TagItem mTag = mTags.get(i);
            addTag(mTag, canCheck);
        }
    }
}
