/*
 * Share content, image and smaller image, bound by @PrefBinding to content, image and min_image.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ShareInfo extends JsonModel {
    @PrefBinding(key = "content")
    public String content;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "min_image")
    public String minImage;
}
