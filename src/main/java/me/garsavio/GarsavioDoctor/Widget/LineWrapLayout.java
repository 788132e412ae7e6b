/*
 * Flows children into rows best-fit: each child joins whichever existing row has the most room
 * left, and a new row starts when none fits, so order within rows can differ from child order.
 * measureChildren fills mLineList and the content extent in mMaxWidth and mMaxHeight. onMeasure
 * sizes the layout from that extent, and onLayout rebuilds the rows for the final bounds before
 * placing children left to right.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.StyleableIds;

/**
 * 行拉伸布局。
 * <p>支持非填满布局，在每行中填充尽可能多的部件。
 */
public class LineWrapLayout extends ViewGroup{
	private ArrayList<LineInfo> mLineList = new ArrayList<LineInfo>();
	private int mHorizontalSpacing = 0;
	private int mVerticalSpacing = 0;
	private int mMaxWidth = 0;
	private int mMaxHeight = 0;

	public LineWrapLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.LineWrapLayout);
		// Index 0 is horizontal and 1 vertical spacing; both default to 0, and the one-argument
		// constructor leaves them at 0.
		mHorizontalSpacing = array.getDimensionPixelSize(0, 0);
		mVerticalSpacing = array.getDimensionPixelSize(1, 0);
		array.recycle();
	}

	public LineWrapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.LineWrapLayout);
		mHorizontalSpacing = array.getDimensionPixelSize(0, 0);
		mVerticalSpacing = array.getDimensionPixelSize(1, 0);
		array.recycle();
	}

	public LineWrapLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Measuring with 0 specs (UNSPECIFIED) gives each child its natural size, ignoring
			// this layout's limits.
			getChildAt(i).measure(0, 0);
		}
		int widthSize = getMeasuredWidth();
		int heightSize = getMeasuredHeight();

		// Rows are built against the width super.onMeasure chose, passed as right with left 0.
		measureChildren(0, 0, widthSize, heightSize);
		int width = mMaxWidth + getPaddingLeft() + getPaddingRight();
		int height = mMaxHeight + getPaddingTop() + getPaddingBottom();

		// Unless the mode is EXACTLY, the size becomes the content extent plus padding, capped
		// at the given size under AT_MOST.
		if ((widthMeasureSpec & MeasureSpec.EXACTLY) <= 0) {
			if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
				width = Math.min(widthSize, width);
			}
			widthSize = width;
		}
		if ((heightMeasureSpec & MeasureSpec.EXACTLY) <= 0) {
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
				height = Math.min(heightSize, height);
			}
			heightSize = height;
		}
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Rows are rebuilt from the final bounds because only r - l matters, so placement follows
		// the real width even if it differs from the measure pass.
		measureChildren(l, t, r, b);
		layoutChildren(l, t, r, b);
	}

	/**
	 * 测量子部件并安排子部件放到哪一行
	 */
	private void measureChildren(int l, int t, int r, int b) {
		mLineList.clear();
		mMaxWidth = 0;
		mMaxHeight = 0;
		
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			if(child.getVisibility() == View.GONE){
				continue;
			}
			final LayoutParams lp = child.getLayoutParams();
			int childWidth = lp.width;
			int childHeight = lp.height;

			// 若是未指定布局尺寸则设置为当前测量到的尺寸
			if (childWidth < 0) {
				childWidth = child.getMeasuredWidth();
			}
			if (childHeight < 0) {
				childHeight = child.getMeasuredHeight();
			}
			
			// A child that fits nowhere opens a new row. Its remainder is the inner width minus
			// the child and one spacing, and goes negative for a child wider than the row, so
			// nothing else joins it.
			if(!accomodateChild(child, childWidth, childHeight)){
				LineInfo line = new LineInfo();
				line.remainingWidth = (r - l) - getPaddingLeft() - getPaddingRight() - childWidth - mHorizontalSpacing;
				line.height = childHeight;
				line.views.add(child);
				mLineList.add(line);
			}
		}
		
		if(mLineList.size() == 0){
			mMaxWidth = 0;
			mMaxHeight = 0;
		}else{
			if(mLineList.size() > 1){
				// 多于一行，那么宽度就等于完全拉伸的宽度
				mMaxWidth = (r - l) - getPaddingLeft() - getPaddingRight();
			}else{
				// 如果只有一行，那么宽度要取最大程度拉伸后和剩余面积减去非空白区域面积的最小值，以限制只布局一行的情况
				mMaxWidth = (r - l) - getPaddingLeft() - getPaddingRight();
				// With an inner width of 300, spacing 10 and two 80-wide children, the remainder
				// is 120 and the width is 180, which is the content plus one trailing spacing.
				mMaxWidth = Math.min(mMaxWidth, mMaxWidth - mLineList.get(0).remainingWidth);	
			}
			mMaxHeight = 0;
			// Rows 40 and 30 high with vertical spacing 8 give 40 + 8 + 30 = 78.
			for(int i=0;i<mLineList.size();i++){
				mMaxHeight += mLineList.get(i).height;
				if(i>0){
					mMaxHeight += mVerticalSpacing;
				}
			}
		}
	}
	
	/**
	 * measureChildren中辅助函数，若当前可能容纳当前子部件，则将子部件加入到最大拉伸宽度的行尾，并返回真，
	 * 反之返回假
	 */
	private boolean accomodateChild(View child, int width, int height){
		// Among rows whose remainder covers the child, the largest remainder wins, the earliest on
		// a tie; remainders 50 and 120 for a 40-wide child pick the second.
		int mWidestLine = -1;
		for(int i=0;i<mLineList.size();i++){
			LineInfo line = mLineList.get(i);
			if(line.remainingWidth >= width){
				if(mWidestLine < 0){
					mWidestLine = i;
				}else{
					if(line.remainingWidth > mLineList.get(mWidestLine).remainingWidth){
						mWidestLine = i;
					}
				}
			}
		}
		if(mWidestLine >= 0){
			LineInfo line = mLineList.get(mWidestLine);
			// A row's height grows to its tallest child.
			if(height > line.height){
				line.height = height;
			}
			line.remainingWidth -= width;
			line.remainingWidth -= mHorizontalSpacing;
			line.views.add(child);
		}
		return mWidestLine >= 0;
	}

	/**
	 * layout子部件
	 */
	private void layoutChildren(int l, int t, int r, int b) {
		int parentLeft = l + getPaddingLeft();
		int parentTop = t + getPaddingTop();
		int parentRight = r - getPaddingRight();
		int parentBottom = b - getPaddingBottom();
		
		int lineX = parentLeft;
		int lineY = parentTop;
		
		// parentLeft and parentTop include l and t, and each layout call subtracts them and adds
		// the padding back, so coordinates are local to this view: with l = 100 and paddingLeft 8,
		// the first child's left is 108 - 108 + 8 = 8.
		for(LineInfo line: mLineList){
			lineX = parentLeft;
			for(View view: line.views){
				if(view.getVisibility() == View.GONE){
					continue;
				}
				final LayoutParams lp = view.getLayoutParams();
				int childWidth = lp.width;
				int childHeight = lp.height;

				// 若是未指定布局尺寸则设置为当前测量到的尺寸
				if (childWidth < 0) {
					childWidth = view.getMeasuredWidth();
				}
				if (childHeight < 0) {
					childHeight = view.getMeasuredHeight();
				}
				
				// A lone child wider than the inner width is cut to the inner width so it stops at
				// the right padding.
				if(line.views.size() == 1 && childWidth > parentRight - parentLeft){
					// 上部件单独占一行
					view.layout(
							lineX - parentLeft + getPaddingLeft(), 
							lineY - parentTop + getPaddingTop(), 
							parentRight - parentLeft + getPaddingLeft(), 
							lineY - parentTop + childHeight + getPaddingTop());
				}else{
					// 多人共占有一行
					view.layout(
						lineX - parentLeft + getPaddingLeft(), 
						lineY - parentTop + getPaddingTop(), 
						lineX - parentLeft + childWidth + getPaddingLeft(), 
						lineY - parentTop + childHeight + getPaddingTop());
					lineX += childWidth;
					lineX += mHorizontalSpacing;
				}
			}
			// Rows stack by their tallest child plus the vertical spacing.
			lineY += line.height;
			lineY += mVerticalSpacing;
		}
	}
}
