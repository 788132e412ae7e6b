/*
 * Wraps children into lines: each visible child goes on the existing line with the most width left
 * that can take it, or else opens a new line, so a narrow later child can fill a gap in an earlier
 * line. onMeasure measures children at natural size and packs them against its own width to find
 * the content size; onLayout packs again with the final bounds, then places children line by line,
 * top-aligned.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.yuerapp.StyleableAttrs;

/**
 * 多行自动换行的布局
 * 
 * @category ViewGroup
 */
public class LineWrapLayout extends ViewGroup {
    
    // One entry per line: viewType is the remaining width, position the line height
    private ArrayList<ViewRecycler> mLineList = new ArrayList<ViewRecycler>();
    /**
     * Subtracted after each child on a line, including the last, and added between children when
     * they are laid out.
     */
    private int mHorizontalSpacing = 0;
    private int mVerticalSpacing = 0;
    /**
     * Content width and height without padding, as computed by the last measureChildren call.
     */
    private int mMaxWidth = 0;
    private int mMaxHeight = 0;
    
    public LineWrapLayout(Context context) {
        super(context);
    }

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.LineWrapLayout);
        mHorizontalSpacing = arr.getDimensionPixelSize(0, 0);
        mVerticalSpacing = arr.getDimensionPixelSize(1, 0);
        
        arr.recycle();
    }

    public LineWrapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.LineWrapLayout);
        mHorizontalSpacing = arr.getDimensionPixelSize(0, 0);
        mVerticalSpacing = arr.getDimensionPixelSize(1, 0);
        
        arr.recycle();
    }
    
    /**
     * Returns false when no line has room, leaving the caller to open a new line. Example with
     * spacing 10: lines with 50 and 120 left and a 40-wide child choose the 120 line, which drops
     * to 70, and its height becomes the larger of its own and the child's.
     */
    private boolean accomodateChild(View child, int childWidth, int childHeight) {
        boolean ret = false;
        
        // Pick the line with the most remaining width that still fits the child
        int targetLine = -1;
        for (int i = 0;i < mLineList.size(); i++ ) {
            ViewRecycler r = mLineList.get(i);
            
            // A line with exactly childWidth left still fits; one driven negative by a too-wide
            // child never fits again.
            if (r.viewType < childWidth) {
                continue;
            }
            
            // Strict comparison, so on a tie the earlier line wins.
            if (targetLine < 0 || r.viewType > mLineList.get(targetLine).viewType ) {
                targetLine = i;
            }
        } 
        
        if (targetLine >= 0) {
            ViewRecycler r = mLineList.get(targetLine);
            if (childHeight > r.position) {
                r.position = childHeight;
            }
            r.viewType -= childWidth;
            r.viewType -= mHorizontalSpacing;
            r.scrapViews.add(child);
        }
        
        ret = (targetLine >= 0);
        
        return ret;
    }
    
    private void layoutChildren(int l, int t, int r, int b) {
        // x and y run in the parent's coordinates; subtracting minx and miny and re-adding padding
        // makes them relative to this view, e.g. l = 100 and left padding 8 give x = 108 and a
        // first child at left 8.
        int x = l + getPaddingLeft();
        int y = t + getPaddingTop();
        int minx = x;
        int miny = y;
        int maxx = r - getPaddingRight();
        b -= getPaddingBottom();
        
        for (ViewRecycler rcl : mLineList) {
            
            for (View child : rcl.scrapViews) {
                
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                
                LayoutParams lp = child.getLayoutParams();
                int width = lp.width;
                int height = lp.height;
                // A negative layout size (match or wrap content) falls back to the measured size;
                // an explicit pixel size wins over the measured one.
                width = (width < 0) ? child.getMeasuredWidth() : width;
                height = (height < 0) ? child.getMeasuredHeight() : height;
                
                if (rcl.scrapViews.size() == 1 && width > maxx - minx) {
                    // A lone child wider than the line is clipped to the line width
                    child.layout(
                            x - minx + getPaddingLeft(),
                            y - miny + getPaddingTop(),
                            maxx - minx + getPaddingLeft(),
                            y + height - miny + getPaddingTop());
                } else {
                    child.layout(
                            x - minx + getPaddingLeft(),
                            y - miny + getPaddingTop(),
                            x + width - minx + getPaddingLeft(),
                            y + height - miny + getPaddingTop());
                    
                    x += width;
                    x += mHorizontalSpacing;
                }
            } 
            
            // Each line is as tall as its tallest child; shorter ones stay at the line's top.
            y += rcl.position;
            y += mVerticalSpacing;
            
            x = minx;
        }
    }
    
    private void measureChildren(int l, int t, int r, int b) {
        mLineList.clear();
        mMaxWidth = mMaxHeight = 0;
        
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            
            // GONE children join no line, so layoutChildren never positions them.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            
            LayoutParams lp = child.getLayoutParams();
            int width = lp.width;
            int height = lp.height;
            width = (width < 0) ? child.getMeasuredWidth() : width;
            height = (height < 0) ? child.getMeasuredHeight() : height;
            
            if (!accomodateChild(child, width, height)) {
                // Start a new line
                ViewRecycler r_tmp = new ViewRecycler((byte) 0);
                // The new line's remaining width is the inner width less this child and one
                // spacing, e.g. 300 wide, padding 10 each side, a 100-wide child and spacing 8
                // give 300 - 20 - 100 - 8 = 172.
                r_tmp.viewType = r - l;
                r_tmp.viewType -= getPaddingLeft();
                r_tmp.viewType -= getPaddingRight();
                r_tmp.viewType -= width;
                r_tmp.viewType -= mHorizontalSpacing;
                r_tmp.position = height;
                r_tmp.scrapViews.add(child);
                mLineList.add(r_tmp);
            }
        }
        
        if (mLineList.size() == 0) {
            mMaxWidth = 0;
            mMaxHeight = 0; 
        } else {
            if (mLineList.size() > 1) {
                mMaxWidth = (r - l) - getPaddingLeft() - getPaddingRight();
            } else {
                mMaxWidth = r - l;
                mMaxWidth -= getPaddingLeft();
                mMaxWidth -= getPaddingRight();
                
                // With one line, used width is inner width minus what is left, trailing spacing
                // included: inner 280, children 100 and 60, spacing 8 leave 104, giving 176. If
                // what is left is negative, min keeps the inner width.
                int maxViewType = mLineList.get(0).viewType;
                mMaxWidth = Math.min(mMaxWidth, mMaxWidth - maxViewType);
            }
            
            mMaxHeight = 0;
            // Line heights are summed with one vertical spacing between each pair of lines, none
            // after the last.
            for (int i = 0; i < mLineList.size(); i++ ) {
                mMaxHeight += mLineList.get(i).position;
                if (i > 0) {
                    mMaxHeight += mVerticalSpacing;
                }
            }
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Packing runs again with the final bounds because they may differ from the width used
        // during onMeasure; in measureChildren only r - l matters.
        measureChildren(l, t, r, b);
        layoutChildren(l, t, r, b);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports its natural size
            // regardless of this view's width.
            child.measure(0, 0);
        }
        
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        
        measureChildren(0, 0, w, h);
        int wStandar = mMaxWidth + getPaddingLeft();
        wStandar += getPaddingRight();
        int hStandar = mMaxHeight + getPaddingTop();
        hStandar += getPaddingBottom();
        
        int finalW;
        int finalH;
        
        // EXACTLY is the single bit 30, which AT_MOST and UNSPECIFIED lack, so this test means
        // EXACTLY mode; AT_MOST then takes the smaller of limit and content, UNSPECIFIED the
        // content size with padding.
        if ((widthMeasureSpec & (MeasureSpec.EXACTLY)) > 0) {
            finalW = w;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            finalW = Math.min(w, wStandar);
        } else {
            finalW = wStandar;
        }
        
        if ((heightMeasureSpec & (MeasureSpec.EXACTLY)) > 0) {
            finalH = h;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            finalH = Math.min(h, hStandar);
        } else {
            finalH = hStandar;
        }
        
        setMeasuredDimension(finalW, finalH);
    }
}
