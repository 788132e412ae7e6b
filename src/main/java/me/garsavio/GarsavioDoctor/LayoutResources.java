package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The layouts that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class LayoutResources {
    public static final int view_news_tab_head = R.layout.view_news_tab_head;

    private LayoutResources() {
    }
}
