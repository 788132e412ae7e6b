/*
 * Model holding the doctor-service banner list, tied to the banner_list key through PrefBinding on
 * a JsonModel base.
 */
package me.garsavio.yuerapp.home.model;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;
import me.garsavio.yuerapp.askdoctor.DocServiceBanner;

public final class BannerListData extends JsonModel {
    @PrefBinding(key = "banner_list")
    public ArrayList<DocServiceBanner> banners;
}
