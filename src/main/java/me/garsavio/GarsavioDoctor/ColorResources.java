package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The colours that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class ColorResources {
    public static final int text_black = R.color.text_black;
    public static final int text_green_4 = R.color.text_green_4;

    private ColorResources() {
    }
}
