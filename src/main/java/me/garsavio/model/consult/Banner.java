/*
 * Holds one banner entry bound from JSON: image, url and title strings, width and height, and an
 * x_time value, each exposed by a read-only getter.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Banner extends JsonModel {
    @PrefBinding(key = "height")
    private int mHeight;
    @PrefBinding(key = "image")
    private String mImage;
    @PrefBinding(key = "title")
    private String mTitle;
    @PrefBinding(key = "url")
    private String mUrl;
    @PrefBinding(key = "width")
    private int mWidth;
    @PrefBinding(key = "x_time")
    private int xTime;

    /**
     * Strings start empty and numbers at zero, so a Banner that was never filled returns "" rather
     * than null from its string getters.
     */
    public Banner() {
        super();
        this.mImage = "";
        this.mWidth = 0;
        this.mHeight = 0;
        this.xTime = 0;
        this.mUrl = "";
        this.mTitle = "";
    }

    public final int getHeight() {
        return this.mHeight;
    }

    public final String getImage() {
        return this.mImage;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final String getUrl() {
        return this.mUrl;
    }

    public final int getWidth() {
        return this.mWidth;
    }

    public final int getXTime() {
        return this.xTime;
    }
}
