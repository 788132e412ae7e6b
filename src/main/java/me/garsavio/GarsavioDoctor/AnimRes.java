package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The animations that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class AnimRes {
    public static final int avatar_click_pointer_anim = R.anim.avatar_click_pointer_anim;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_out_left = R.anim.slide_out_left;

    private AnimRes() {
    }
}
