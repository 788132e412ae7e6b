/*
 * Seven fixed tab ids, -1 through -7, each distinct and negative, so a tab can be picked by
 * comparing one int.
 */
package me.garsavio.yuerapp.circle.model;

/**
 * Circle tab tags
 */
public final class CircleTabTags {
    public static final int TAG_INDEX_HOT = -1;
    public static final int TAG_NEW = -2;
    public static final int TAG_FOLLOWED = -3;
    public static final int TAG_SPECIAL = -4;
    public static final int TAG_HOT = -5;
    public static final int TAG_FOLLOW_NEW = -6;
    public static final int TAG_CIRCLE = -7;

}
