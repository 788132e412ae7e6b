/*
 * Named integer IDs for three color resources used for search URL text states.
 */
package me.garsavio.qqhelper;

public final class ColorResources {
    public static final int abc_search_url_text_normal = 0x7f0c000c;
    public static final int abc_search_url_text_pressed = 0x7f0c000d;
    public static final int abc_search_url_text_selected = 0x7f0c000e;

}
