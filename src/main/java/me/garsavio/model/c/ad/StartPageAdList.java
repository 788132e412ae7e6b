/*
 * Wraps the list of AdPeriod entries under the start_page_ads key; the list stays null until it is
 * set.
 */
package me.garsavio.model.c.ad;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class StartPageAdList extends JsonModel {
    @PrefBinding(key = "start_page_ads")
    public ArrayList<AdPeriod> startPageAds;
}
