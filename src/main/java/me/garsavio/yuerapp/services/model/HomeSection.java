/*
 * Describes one block of the home screen parsed from JSON: a title with a text style, a layout
 * style code, an image ratio and the images shown. It implements Serializable, and its images list
 * holds HomeSectionImage objects that are Serializable too, which Java serialization of the whole
 * section needs.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeSection implements Serializable{

    public static final int SERVICE_HOME_TEXT_STYLE_NORMAL = 1;

    public static final int SERVICE_HOME_TEXT_STYLE_PINK = 2;

    /**
     * Layout codes are not consecutive: 1, then 4 through 8; style is matched against these, and
     * titleStyle against the two text style codes above.
     */
    public static final int SERVICE_HOME_STYLE_BANNER_SINGLE_IMAGE = 1;

    public static final int SERVICE_HOME_STYLE_2_PIC_WIDE = 4;

    public static final int SERVICE_HOME_STYLE_2_PIC_HEIGH = 5;

    public static final int SERVICE_HOME_STYLE_3_PIC = 6;

    public static final int SERVICE_HOME_STYLE_4_PIC = 7;

    public static final int SERVICE_HOME_STYLE_4_PIC_HORIZONTAL = 8;

    @SerializedName("title")
    public String title;

    @SerializedName("title_style")
    public int titleStyle;

    @SerializedName("style")
    public int style;

    @SerializedName("image_ratio")
    public float imageRatio;

    @SerializedName("images")
    public List<HomeSectionImage> images;
}
