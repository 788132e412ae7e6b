/*
 * Holds a link entry's id, image, title and url as public strings bound to the matching JSON keys.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class LinkItem2 extends JsonModel {
    @PrefBinding(key = "id")
    public String id;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "title")
    public String title;
    @PrefBinding(key = "url")
    public String url;

    public LinkItem2() {
        super();
    }
}
