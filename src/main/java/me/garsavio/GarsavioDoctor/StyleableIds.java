package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The attribute arrays that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class StyleableIds {
    public static final int[] ArcView = R.styleable.ArcView;
    public static final int[] FilledCircleView = R.styleable.FilledCircleView;
    public static final int[] LineWrapLayout = R.styleable.LineWrapLayout;

    private StyleableIds() {
    }
}
