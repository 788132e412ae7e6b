/*
 * JSON model for a banner's extra_info object, binding only news_id.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class BannerExtraInfo extends JsonModel {
    @PrefBinding(key = "news_id")
    int newsId;
}
