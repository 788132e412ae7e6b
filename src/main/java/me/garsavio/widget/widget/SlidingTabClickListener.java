/*
 * Click handler for one tab. Clicking a different tab moves the layout's ViewPager there and calls
 * the listener's a with the position. Clicking the current tab scrolls the layout back to
 * mLastScrollX.
 */
package me.garsavio.widget.widget;

import android.view.View;

final class SlidingTabClickListener implements View.OnClickListener {

	final HomeSlidingTabLayout layout;

	final int position;

    SlidingTabClickListener(HomeSlidingTabLayout _layout, int _position) {
		layout = _layout;
		position = _position;
	}

	@Override
	public final void onClick(View v) {
		if (layout.mViewPager.getCurrentItem() != position) {
			layout.mViewPager.setCurrentItem(position);
			if (layout.mListener != null) {
				layout.mListener.a(position);
			}
		} else {
			if (layout.mListener != null) {
				com.flyco.tablayout.a.b_2 listener2 = layout.mListener;
			}
			layout.scrollTo(layout.mLastScrollX, 0);
		}
	}
}
