package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The styles that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class StyleRes {
    public static final int FullScreenDialog = R.style.FullScreenDialog;
    public static final int MeizuTheme = R.style.MeizuTheme;
    public static final int SelectScreenDialog = R.style.SelectScreenDialog;
    public static final int TextAppearance_Larger_White = R.style.TextAppearance_Larger_White;
    public static final int cyDialogTheme = R.style.cyDialogTheme;
    public static final int cyDialogTheme_Fix = R.style.cyDialogTheme_Fix;
    public static final int cyDialogTheme_Fix_NotDim = R.style.cyDialogTheme_Fix_NotDim;

    private StyleRes() {
    }
}
