/*
 * Reports taps near the right edge of an edit field to a listener, using the width of the right
 * compound drawable remembered when drawables are set; every touch still goes on to the normal
 * text handling.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class EditTextDrawableRight extends EditText {
	private Drawable dRight;
	private TextClickListener mDrawableRightClickListner;
	private Rect rBounds;

	public EditTextDrawableRight(Context context) {
		super(context);
	}

	public EditTextDrawableRight(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextDrawableRight(Context context, AttributeSet attributeSet,
			int defStyle) {
		super(context, attributeSet, defStyle);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// After a reattach, taps reach the listener only once a right drawable is set again.
		this.dRight = null;
		this.rBounds = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the release of a touch is checked, so one tap gives one click.
		if (this.dRight != null && event.getAction() == MotionEvent.ACTION_UP) {
			this.rBounds = this.dRight.getBounds();
			int x = (int) event.getX();
			// The tap counts as a drawable click when it is within three drawable widths of the
			// right edge. For example, with a 40px icon and width 1080, that is past 960.
			if (x > getWidth() - 3 * this.rBounds.width()) {
				if (mDrawableRightClickListner != null) {
					this.mDrawableRightClickListner.onClick(this);
				}
			}
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
			Drawable right, Drawable bottom) {
		// A null right drawable keeps the one set before, so the tap area stays active.
		if (right != null) {
			this.dRight = right;
		}
		super.setCompoundDrawables(left, top, right, bottom);
	}

	public void setDrawableRightClickListner(TextClickListener listener) {
		this.mDrawableRightClickListner = listener;
	}
}
