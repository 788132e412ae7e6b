/*
 * Click handler for one banner page: on click it takes the BannerItem at its fixed position in the
 * adapter's list and passes the item and position to the adapter's owner.
 */
package me.garsavio.libs;

import android.view.View;

import me.garsavio.yuerapp.global.config.BannerItem;

final class BannerClickListener implements android.view.View.OnClickListener
{ 

	BannerClickListener(BannerAdapter bannerAdapter, int i)
    {
        adapter = bannerAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
        // The position must be a valid index into mBannerInfos, or get throws.
        BannerItem banner = adapter.mBannerInfos.get(position);
        adapter.owner.onBannerClicked(banner, position);
    }
    
	final BannerAdapter adapter;
	final int position;
}
