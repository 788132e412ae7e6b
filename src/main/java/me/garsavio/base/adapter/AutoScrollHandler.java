/*
 * Handler that moves the adapter's ViewPager one page forward, from the current item to current +
 * 1, on every message it gets; BasicViewPagerAdapter.run posts these messages.
 */
package me.garsavio.base.adapter;

import android.os.Handler;
import android.os.Message;

final class AutoScrollHandler extends Handler {
	final BasicViewPagerAdapter adapter;
	
	AutoScrollHandler(BasicViewPagerAdapter adapter) {
		this.adapter = adapter;
	}
	
	public final void handleMessage(Message message) {
        int i = adapter.mViewPager.getCurrentItem();
        adapter.mViewPager.setCurrentItem(i + 1);
    }
}
