package me.garsavio.yuerapp.news.newscontent.model;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Model for one content piece of a post or message, filled from JSON: its type, its content string
 * and two image strings.
 */
public final class PostContent extends JsonModel {

    /**
     * Known values for the type field; the binding itself does not limit type to these four.
     */
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_LONG_IMAGE = "long_image";
    public static final String TYPE_TEXT = "text";

    @PrefBinding(key = "type")
    public String type;

    @PrefBinding(key = "content")
    public String content;

    @PrefBinding(key = "nano_img")
    public String nanoImg;

    @PrefBinding(key = "mini_img")
    public String miniImg;

}
