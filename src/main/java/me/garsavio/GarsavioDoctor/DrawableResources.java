package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The drawables that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class DrawableResources {
    public static final int icon_favor_red = R.drawable.icon_favor_red;
    public static final int icon_share_red = R.drawable.icon_share_red;
    public static final int icon_unfavored_red = R.drawable.icon_unfavored_red;

    private DrawableResources() {
    }
}
