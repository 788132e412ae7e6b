package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.views.CircleHomePagerAdapter;
import me.garsavio.yuerapp.circle.views.HotTagFragment;

public class CustomViewPager extends ViewPager {
	private int childId;
	private CircleHomePagerAdapter mAdapter;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Active only after setChildId with a positive id and a CircleHomePagerAdapter. It is also
		// limited to a HotTagFragment page.
		if (childId > 0 && mAdapter != null) {
			int index = getCurrentItem();
			BaseListFragment item = (BaseListFragment) mAdapter.getItem(index);
			if (item instanceof HotTagFragment) {
				int startPos = ((HotTagFragment) item).getListView().getFirstVisiblePosition();
				int endPos = ((HotTagFragment) item).getListView().getLastVisiblePosition();
				for (int i = startPos; i <= endPos; i++) {
					View convertView = ((HotTagFragment) item).getListView().getChildAt(i - startPos);
					int position = i;
					// Each visible row is bound again through the adapter so that its
					// HorizontalListView can be found by childId.
					View view = ((HotTagFragment) item).getAdapter().getView(position, convertView, ((HotTagFragment) item).getListView());
					HorizontalListView child = (HorizontalListView) view.findViewById(childId);
					
					Rect visibilityRect = new Rect();
					child.getHitRect(visibilityRect);
					// The hit rect is in the parent's coordinates: it is moved to the list's place on
					// the screen, where the raw touch is. Returning false when the touch is on a
					// row's horizontal list leaves the swipe to that list instead of the pager.
					int[] location = new int[2];
					child.getLocationOnScreen(location);
					visibilityRect.offsetTo(location[0], location[1]);
					if(visibilityRect.contains((int)event.getRawX(), (int)event.getRawY())) {
						return false;
					}
				}
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		// Other adapter types are still set on the pager but are not recorded.
		if(adapter instanceof CircleHomePagerAdapter) {
			mAdapter = (CircleHomePagerAdapter) adapter;
		}
		super.setAdapter(adapter);
	}

	public void setChildId(int childId) {
		this.childId = childId;
	}
}
