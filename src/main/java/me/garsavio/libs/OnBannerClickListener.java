/*
 * Callback for a tap on a banner, given the banner item and its position.
 */
package me.garsavio.libs;

import me.garsavio.yuerapp.global.config.BannerItem;

public interface OnBannerClickListener
{

    void onBannerClick(BannerItem banner, int position);
}
