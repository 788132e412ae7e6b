package me.garsavio.yuerapp.global.config;

/**
 * Data holder for a banner's action URL and image URL; it has no logic.
 */
public final class BannerItem {
    @com.a.a.a.c_2(a = "action_url", b = "url")
    public String actionUrl;
    @com.a.a.a.c_2(a = "image_url", b = "image")
    public String imageUrl;
}
