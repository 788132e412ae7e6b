package me.garsavio.yuerapp;

import me.garsavio.GarsavioYuer.R;

/**
 * The attribute arrays that the custom views pass to obtainStyledAttributes, one per
 * declare-styleable in res/values/attrs.xml. Callers read the TypedArray by index, so each array
 * keeps its attributes in the order that the callers' indices expect. View is the square flag set
 * read by ImageViewEx (index 3).
 */
public final class StyleableAttrs {
    public static final int[] BannerFragmentEx = R.styleable.BannerFragmentEx;
    public static final int[] CYNumberSwitcher = R.styleable.CYNumberSwitcher;
    public static final int[] CircleTopicImages = R.styleable.CircleTopicImages;
    public static final int[] EaseChatExtendMenu = R.styleable.EaseChatExtendMenu;
    public static final int[] FilledCircleView = R.styleable.FilledCircleView;
    public static final int[] GuideDotView = R.styleable.GuideDotView;
    public static final int[] IconTextView = R.styleable.IconTextView;
    public static final int[] LineWrapLayout = R.styleable.LineWrapLayout;
    public static final int[] RedTipTextView = R.styleable.RedTipTextView;
    public static final int[] RoundedImageView = R.styleable.RoundedImageView;
    public static final int[] View = R.styleable.ImageViewEx;

    private StyleableAttrs() {
    }
}
