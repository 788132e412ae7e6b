/*
 * Data holder for one ad: title, message, links, a nested AdExtraInfo and a close time, each
 * tagged with a PrefBinding key, plus renderView as its one piece of behaviour.
 */
package me.garsavio.model.c.ad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AdInfo extends JsonModel {
    @PrefBinding(key = "ad_close_time")
    public long adClosetime;
    @PrefBinding(key = "extra_info")
    public AdExtraInfo extraInfo;
    @PrefBinding(key = "img_url")
    public String imgurl;
    @PrefBinding(key = "msg")
    public String msg;
    @PrefBinding(key = "title")
    public String title;
    @PrefBinding(key = "url")
    public String url;

    /**
     * Shows the ad's message on the given view, when it is a text view.
     */
    public void renderView(Context context, View view) {
        // Any other kind of view is left untouched, and the context argument is not read here.
        if (view instanceof TextView) {
            ((TextView) view).setText(msg);
        }
    }
}
