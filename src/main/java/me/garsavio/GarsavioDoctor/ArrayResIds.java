package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The arrays that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class ArrayResIds {
    public static final int add_reg_steps = R.array.add_reg_steps;
    public static final int copy = R.array.copy;
    public static final int image_select_items = R.array.image_select_items;
    public static final int problemcomment_general = R.array.problemcomment_general;
    public static final int start_ask_keyword = R.array.start_ask_keyword;

    private ArrayResIds() {
    }
}
