package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The view ids that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class IdResources {
    public static final int newstabs_layout_tabs = R.id.newstabs_layout_tabs;

    private IdResources() {
    }
}
